/*
 * Holds the views of a select screen as final fields set once in the constructor: five option
 * cards, a title, the back and instruction buttons, and a Next button. The constructor keeps the
 * views callers use and drops rootLayout, layoutImage and layoutTag. nextButton is stored twice,
 * once under its own name and once as continueButton.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of {@code fragment_ixnevo_select}; IxnevoSelectFragment looks the views up and
 * builds it. The last argument is the layout's tag in the merged binding class (5).
 */
public final class ViewBindingHolder {
    public final FrameLayout root;
    public final FloatingActionButton backButton;
    public final MaterialCardView hirikOption;
    public final MaterialCardView holamOption;
    public final FloatingActionButton instructionButton;
    public final MaterialCardView kamatsOption;
    public final MaterialButton nextButton;
    public final MaterialCardView segolOption;
    public final MaterialCardView shurukOption;
    public final TextView titleText;
    /** The Next button under the state collector's name. */
    public final MaterialButton continueButton;

    /**
     * Arguments are positional, so the two FrameLayouts and the two FloatingActionButtons must
     * come in the listed order. A swap still compiles, but it puts the wrong view in the field.
     */
    public ViewBindingHolder(FrameLayout root, FloatingActionButton backButton, FrameLayout rootLayout,
            MaterialCardView hirikOption, MaterialCardView holamOption, FloatingActionButton instructionButton,
            MaterialCardView kamatsOption, ImageView layoutImage, MaterialButton nextButton,
            MaterialCardView segolOption, MaterialCardView shurukOption, TextView titleText, int layoutTag) {
        this.root = root;
        this.backButton = backButton;
        this.hirikOption = hirikOption;
        this.holamOption = holamOption;
        this.instructionButton = instructionButton;
        this.kamatsOption = kamatsOption;
        this.nextButton = nextButton;
        this.segolOption = segolOption;
        this.shurukOption = shurukOption;
        this.titleText = titleText;
        // Both fields point at one button, so a listener or state set through either name shows on
        // the same view.
        this.continueButton = nextButton;
    }
}
