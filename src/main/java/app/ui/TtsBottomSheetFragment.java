/*
 * Bottom sheet that helps the user get a working text-to-speech engine. Tapping its image opens
 * the store listing for com.google.android.tts. One button launches the engine's data install and
 * the other the system TTS settings. Both buttons share one result launcher whose results go to a
 * ResultHandler. The host activity must implement BottomSheetHost, since onAttach casts the
 * context to it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import util.ArrayUtils;
import util.Checks;
import app.handlers.ResultHandler;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvonix.hellofirstgrade.R;

public final class TtsBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int EMPTY_INDEX = 0;
    /**
     * Set in onAttach; a host context that does not implement BottomSheetHost fails there with
     * ClassCastException.
     */
    public BottomSheetHost callbacks;
    public final ActivityResultLauncher<Intent> installLauncher;

    public TtsBottomSheetFragment() {
        ActivityResultContracts.StartActivityForResult installContract = new ActivityResultContracts.StartActivityForResult();
        ResultHandler callback = new ResultHandler(6, this);
        // The result launcher must be registered before the fragment is created
        installLauncher = registerForActivityResult(installContract, callback);
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameterNotNull("context", context);
        super.onAttach(context);
        callbacks = (BottomSheetHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("inflater", inflater);
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("view", view);
        // Logged every time the view is created, including after re-creation.
        ArrayUtils.getLogger().logEvent("BottomSheetFragment_onViewCreated");
        Button installNewEngineButton = (Button) view.findViewById(R.id.tts_install_button);
        Button selectDefaultEngineButton = (Button) view.findViewById(R.id.tts_select_engine_button);
        ((ShapeableImageView) view.findViewById(R.id.tts_image_view)).setOnClickListener(new ClickActionListener(this, 0, "com.google.android.tts"));
        // Kind 0 starts the data install and kind 1 opens TTS settings; both go through
        // installLauncher.
        installNewEngineButton.setOnClickListener(new TtsClickListener(this, 0));
        selectDefaultEngineButton.setOnClickListener(new TtsClickListener(this, 1));
    }
}
