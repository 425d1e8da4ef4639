/*
 * Checks that the API-20 insets operations, reached through an InsetsControllerApi26 instance,
 * leave a plain window's decor view hidden-bar sticky-immersive after clearState and onDetached.
 */
package insets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InsetsControllerTest {
    private final Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    private final SoftwareKeyboardControllerCompat keyboard =
            new SoftwareKeyboardControllerCompat(window.getDecorView());

    @Test
    public void api20HidesBothBarsStickyImmersive() {
        View decor = window.getDecorView();
        // Seeding IMMERSIVE shows that the result replaces the flags rather than adding to them,
        // since IMMERSIVE is not in the expected value.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
        InsetsControllerApi20 ops = new InsetsControllerApi26(window, keyboard);
        ops.clearState();
        ops.onDetached();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.getSystemUiVisibility());
    }
}
