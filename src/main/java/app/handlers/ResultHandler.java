package app.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.TtsBottomSheetFragment;

/** The TTS sheet's activity-result callback: coming back from the install or settings screen closes the sheet. */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final TtsBottomSheetFragment fragment;

    public ResultHandler(int kind, TtsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result can arrive after the sheet is gone. Only a sheet that is still added gets
        // dismissed, and without saving state.
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
