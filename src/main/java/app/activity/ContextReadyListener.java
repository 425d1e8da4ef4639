/*
 * Runs the activity's one-time component setup when its context becomes available, and the
 * injected flag keeps later callbacks from repeating it.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.HiltBaseActivity;

/** Injects the activity once its context is available (Hilt's init listener). */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextReadyListener(HiltBaseActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the call, so another onContextAvailable for the same activity
            // does nothing.
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
