/*
 * Click listener for an IxnevoFragmentPremium whose action is chosen by caseIndex: go back, speak
 * the game instruction, or animate the tapped view and speak the current question. Unlike the
 * Runnable actions, no branch catches exceptions, so a failure surfaces from onClick.
 */
package app.premium.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;

import app.cards.GameQuestion;
import media.AnimationSet;
import util.Checks;

public final class IxnevoPremiumClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 1 speaks the instruction, and any other value animates the view and speaks the
     * question.
     */
    public final int caseIndex;

    public final IxnevoFragmentPremium premiumFragment;

    public IxnevoPremiumClickListener(IxnevoFragmentPremium premium, int caseIndex) {
        this.caseIndex = caseIndex;

        this.premiumFragment = premium;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                int i = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                z5_2.i(premiumFragment).goBack();
                break;
            case 1:
                int i2 = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                // The instruction text is read from resources at click time, so it follows the
                // current locale.
                String instruction = premiumFragment.getString(R.string.ixnevo_game_instruction);
                Checks.checkNotNullExpressionValue("getString(...)", instruction);
                premiumFragment.speak(instruction);
                break;
            default:
                int i3 = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                AnimationSet animationSet = premiumFragment.animations;
                if (animationSet != null) {
                    // The click animation starts on the tapped view before gameQuestion is
                    // checked, so a null question still leaves the animation running while the
                    // exception escapes.
                    view.startAnimation(animationSet.clickAnimation());
                    GameQuestion gameQuestion = premiumFragment.gameQuestion;
                    if (gameQuestion != null) {
                        premiumFragment.speak(gameQuestion.text);
                        break;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("gameQuestion");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("animations");
                    throw null;
                }
        }
    }
}
