/*
 * Binds the main menu layout. inflate() inflates fragment_main and casts its root to LinearLayout,
 * then the private constructor looks up each menu button and the status view by id once. Callers
 * reach the tree through getRoot() and the views through the final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvonix.hellofirstgrade.R;
import com.google.android.material.button.MaterialButton;

/** View binding of the main menu layout (fragment_main). */
public final class MainBinding {
    /**
     * Kept private; only getRoot() exposes it.
     */
    private final LinearLayout rootView;
    public final MaterialButton abcGameButton;
    public final MaterialButton harizaGameButton;
    public final MaterialButton justSpellGameButton;
    public final MaterialButton letterStartBasketGameButton;
    public final MaterialButton letterEndBasketGameButton;
    public final MaterialButton ixnevoGameButton;
    public final MaterialButton purchaseButton;
    public final MaterialButton shareButton;
    public final MaterialButton ttsButton;
    public final View statusView;

    /**
     * Private, so a binding can only come from inflate(), over a root inflated from fragment_main.
     */
    private MainBinding(LinearLayout root) {
        this.rootView = root;
        abcGameButton = root.findViewById(R.id.abc_game_button);
        harizaGameButton = root.findViewById(R.id.hariza_game_button);
        justSpellGameButton = root.findViewById(R.id.just_spell_game_button);
        letterStartBasketGameButton = root.findViewById(R.id.letter_start_basket_game_button);
        letterEndBasketGameButton = root.findViewById(R.id.letter_end_basket_game_button);
        ixnevoGameButton = root.findViewById(R.id.ixnevo_game_button);
        purchaseButton = root.findViewById(R.id.purchase_button);
        shareButton = root.findViewById(R.id.share_button);
        ttsButton = root.findViewById(R.id.tts_button);
        statusView = root.findViewById(R.id.status_view);
    }

    /**
     * The cast needs fragment_main's root element to be a LinearLayout, or it throws
     * ClassCastException. With attachToParent true, LayoutInflater.inflate returns the parent
     * instead of the inflated root, so the cast and every lookup would act on the parent.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MainBinding((LinearLayout) inflater.inflate(R.layout.fragment_main, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
