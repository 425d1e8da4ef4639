package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.v_2;

import app.common.ArrayUtils;
import app.common.Checks;
import app.contracts.IntentResultContract;
import app.handlers.ResultHandler;
import app.sheets.SheetDialogFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvonix.hellofirstgrade.R;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A bottom sheet offering to install a TTS engine or voice data, or to choose the default engine.
 */
public final class TtsBottomSheetFragment extends SheetDialogFragment {
    /**
     * Unused placeholder constant read by the listeners.
     */
    public static final int EMPTY_INDEX = 0;
    public BottomSheetHost callbacks;
    public final androidx.activity.result.d_2 installLauncher;

    public TtsBottomSheetFragment() {
        IntentResultContract installContract = new IntentResultContract();
        ResultHandler callback = new ResultHandler(6, this);
        v_2 registry = new v_2(this);
        // The result launcher must be registered before the fragment is created
        if (y_3 > 1) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference atomicReference = new AtomicReference();
        androidx.fragment.app.w_2 registration = new androidx.fragment.app.w_2(this, registry, atomicReference, installContract, callback);
        // The registration runs now if the lifecycle allows it, or is queued to run once it does.
        if (y_3 >= 0) {
            registration.a();
        } else {
            r0.add(registration);
        }
        installLauncher = new androidx.activity.result.d_2(this, atomicReference, installContract, 2);
    }

    @Override
    public final void A(Context context) {
        Checks.checkParameterNotNull("context", context);
        super.A(context);
        // The host context must implement BottomSheetHost, or this cast throws at attach time.
        callbacks = (BottomSheetHost) context;
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull("inflater", inflater);
        // False leaves adding the view to the fragment system rather than to the container.
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
    }

    @Override
    public final void M(View view) {
        Checks.checkParameterNotNull("view", view);
        ArrayUtils.getLogger().logEvent("BottomSheetFragment_onViewCreated");
        Button installNewEngineButton = (Button) view.findViewById(R.id.tts_install_button);
        Button selectDefaultEngineButton = (Button) view.findViewById(R.id.tts_select_engine_button);
        ((ShapeableImageView) view.findViewById(R.id.tts_image_view)).setOnClickListener(new ClickActionListener(this, 0, "com.google.android.tts"));
        installNewEngineButton.setOnClickListener(new TtsClickListener(this, 0));
        selectDefaultEngineButton.setOnClickListener(new TtsClickListener(this, 1));
    }
}
