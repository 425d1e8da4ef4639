package insets;

import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.common.FeatureModeHolder;

/**
 * The insets controller below API 26 (androidx WindowInsetsControllerCompat.Impl20 with its constant
 * arguments folded in), through the decor view's system-UI-visibility flags:
 * {@link #clearState()} hides the status and navigation bars, {@link #onDetached()} makes them come
 * back transiently on a swipe (sticky immersive).
 */
public class InsetsControllerApi20 extends FeatureModeHolder {
    protected final Window window;

    public InsetsControllerApi20(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.window = window;
    }

    /** hide(systemBars()): the status bar and the navigation bar. */
    @Override
    public void clearState() {
        // Flags are ORed into the current visibility, so flags already set stay set.
        setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    @Override
    public void onDetached() {
        // IMMERSIVE is cleared before IMMERSIVE_STICKY is set, so only the sticky mode is active.
        // Both take effect only alongside SYSTEM_UI_FLAG_HIDE_NAVIGATION.
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Read-modify-write of the decor view's visibility flags; only the given bits are added.
     */
    protected void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    protected void unsetSystemUiFlag(int flag) {
        // Clears only the given bits and leaves every other flag as it was.
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
