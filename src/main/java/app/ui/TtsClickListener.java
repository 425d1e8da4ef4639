/*
 * Handles the two bottom-sheet buttons by kind. Kind 0 logs an install event and starts the TTS
 * data install; any other kind logs an engine-change event and opens the system TTS settings. Both
 * go through the fragment's single result launcher, so its ResultHandler receives the result
 * either way.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import util.ArrayUtils;
import util.Checks;

public final class TtsClickListener implements View.OnClickListener {
    /**
     * 0 selects the install action; every other value selects the settings screen.
     */
    public final int kind;
    public final TtsBottomSheetFragment fragment;

    public TtsClickListener(TtsBottomSheetFragment bottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = bottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TtsBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int i = TtsBottomSheetFragment.EMPTY_INDEX;
                Checks.checkParameterNotNull("this$0", fragment);
                ArrayUtils.getLogger().logEvent("TTS_Bottom_Sheet_Install_Button_Clicked");
                Intent installTtsDataIntent = new Intent();
                installTtsDataIntent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                ActivityResultLauncher<Intent> installLauncher = fragment.installLauncher;
                // Launching works only after the fragment has been created, because the launcher
                // was registered in its constructor; that holds while its buttons are on screen.
                installLauncher.launch(installTtsDataIntent);
                return;
            }
            default: {
                int i = TtsBottomSheetFragment.EMPTY_INDEX;
                Checks.checkParameterNotNull("this$0", fragment);
                ArrayUtils.getLogger().logEvent("TTS_Bottom_Sheet_Engine_changed");
                Intent ttsSettingsIntent = new Intent();
                ttsSettingsIntent.setAction("com.android.settings.TTS_SETTINGS");
                // Settings are opened through the install launcher too, so returning from settings
                // also reaches the same ResultHandler.
                ActivityResultLauncher<Intent> installLauncher = fragment.installLauncher;
                installLauncher.launch(ttsSettingsIntent);
                return;
            }
        }
    }
}
