/*
 * Click listener for a LetterStartToBasketPremiumFragment, chosen by caseIndex: handing the tapped
 * view to handleClick, going back, or playing the LetterStart game sound. No branch catches
 * exceptions, so any failure leaves onClick to its caller.
 */
package app.premium.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment;

import util.Checks;
import util.SoundPlayer;
import effects.GameType;

public final class LetterStartToBasketClickListener implements View.OnClickListener {

    /**
     * 0 forwards to handleClick, 1 goes back, and any other value plays the game sound.
     */
    public final int caseIndex;

    public final LetterStartToBasketPremiumFragment fragment;

    public LetterStartToBasketClickListener(LetterStartToBasketPremiumFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }
@Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                boolean z = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                fragment.handleClick(view);
                break;
            case 1:
                boolean z2 = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                // goBack is called on what z5_2.i returns for the fragment, with no delay or
                // confirmation.
                z5_2.i(fragment).goBack();
                break;
            default:
                boolean z3 = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                SoundPlayer soundPlayer = fragment.soundPlayer;
                // With soundPlayer still null, the click ends in an exception instead of a sound.
                if (soundPlayer != null) {
                    soundPlayer.playGameSound(GameType.LetterStart);
                    break;
                } else {
                    Checks.throwUninitializedPropertyAccessException("soundPlayer");
                    throw null;
                }
        }
    }
}
