/*
 * Click listener for a LetterEndToBasketPremiumFragment, chosen by caseIndex: passing the tapped
 * view to handleClick, going back, or playing the LetterEnd game sound. No branch catches
 * exceptions, so failures escape onClick.
 */
package app.premium.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment;

import util.Checks;
import util.SoundPlayer;
import effects.GameType;

public final class LetterEndToBasketClickListener implements View.OnClickListener {

    /**
     * 0 forwards to handleClick, 1 goes back, and any other value plays the game sound.
     */
    public final int caseIndex;

    public final LetterEndToBasketPremiumFragment fragment;

    public LetterEndToBasketClickListener(LetterEndToBasketPremiumFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }
@Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                boolean z = LetterEndToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                // The tapped view is passed through unchanged, so handleClick decides what the tap
                // means.
                fragment.handleClick(view);
                break;
            case 1:
                boolean z2 = LetterEndToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                z5_2.i(fragment).goBack();
                break;
            default:
                boolean z3 = LetterEndToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                SoundPlayer soundPlayer = fragment.soundPlayer;
                // If soundPlayer is still null, the click ends in an exception and no sound plays.
                if (soundPlayer != null) {
                    soundPlayer.playGameSound(GameType.LetterEnd);
                    break;
                } else {
                    Checks.throwUninitializedPropertyAccessException("soundPlayer");
                    throw null;
                }
        }
    }
}
