package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.common.FeatureModeHolder;

/**
 * The insets controller for API 30 and above (androidx WindowInsetsControllerCompat.Impl30 with its
 * constant arguments folded in): {@link #clearState()} hides the system bars and
 * {@link #onDetached()} lets a swipe show them transiently, through the window's own
 * {@link WindowInsetsController}.
 */
public class InsetsControllerApi30 extends FeatureModeHolder {
    private final WindowInsetsController insetsController;

    /**
     * Window.getInsetsController exists only from API 30, so this class must only be chosen there.
     * The controller is fetched once and kept.
     */
    public InsetsControllerApi30(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.insetsController = window.getInsetsController();
    }

    /** hide(systemBars()). */
    @Override
    public void clearState() {
        // systemBars() covers the status bar, the navigation bar and the caption bar, all hidden
        // in one call.
        insetsController.hide(WindowInsets.Type.systemBars());
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    @Override
    public void onDetached() {
        // Changes only how hidden bars come back. It neither hides nor shows them itself.
        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
