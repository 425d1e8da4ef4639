package insets;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * The insets controller for API 26 to 29 (androidx WindowInsetsControllerCompat.Impl26). Hiding the
 * system bars and the swipe behaviour work through the same system-UI-visibility flags as below
 * API 26; API 26 adds only light bar appearances, which this app does not set.
 */
public class InsetsControllerApi26 extends InsetsControllerApi20 {
    /**
     * Adds nothing to the superclass. The flag-based hiding and sticky swipe behaviour of
     * InsetsControllerApi20 apply unchanged.
     */
    public InsetsControllerApi26(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
