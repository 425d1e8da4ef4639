package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints, path and gradient data for drawing a shadow. Stop colors are precomputed from
 * the shadow color with fixed alphas.
 */
public final class ShadowPainter {

  // Gradient colors and stop positions: three stops for ambient, four for spot.
  public static final int[] ambientShadowColors = new int[3];
  /**
   * Four colors for four positions; the first two positions are both 0, so the start color has no
   * width and the gradient begins its fade from the second color.
   */
  public static final int[] spotShadowColors = new int[4];
  public static final float[] ambientShadowPositions = new float[] {0.0f, 0.5f, 1.0f};
  /**
   * Positions must stay the same length as the matching color array and run in non-decreasing
   * order.
   */
  public static final float[] spotShadowPositions = new float[] {0.0f, 0f, 0.5f, 1.0f};

  // Scratch path for the shadow shape.
  public final Path shadowPath = new Path();

  // Transparent paint.
  public final Paint clearPaint = new Paint();

  // Solid paint in the start color of the shadow.
  public final Paint colorPaint = new Paint();

  // Fill paints for the corner and edge pieces.
  public final Paint cornerPaint;
  public final Paint edgePaint;

  public int shadowColorStart;
  public int shadowColorMid;
  public int shadowColorEnd;

  /**
   * setShadowColor runs before cornerPaint is built, which works because it touches only the
   * colors and colorPaint.
   */
  public ShadowPainter() {
    setShadowColor(Color.BLACK);
    clearPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);

    // Edge paint copies the corner paint's flags and style.
    edgePaint = new Paint(cornerPaint);
  }

  /**
   * Alphas run 0 to 255, so the start stop is about a quarter opaque and the middle stop under a
   * tenth.
   */
  public final void setShadowColor(int color) {
    // Alphas per stop: 68 at the start, 20 in the middle, 0 (transparent) at the end.
    shadowColorStart = ColorUtils.setAlphaComponent(color, 68);
    shadowColorMid = ColorUtils.setAlphaComponent(color, 20);
    shadowColorEnd = ColorUtils.setAlphaComponent(color, 0);

    colorPaint.setColor(shadowColorStart);
  }
}
