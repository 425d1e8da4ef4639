/*
 * Runs one deferred UI step on a fragment, chosen by the action code given at construction. Code 0
 * redeals cards on HarizaPremiumFragment from an AnswerResult. Codes 1 and 2 play a letter sound
 * for a tapped view on the two basket fragments. Any other code shows the wrong-answer state for
 * an ItemEntry. Owner and payload are stored as plain Fragment and Object and are cast inside run.
 * The caller must therefore pair each code with the matching fragment and payload types, or run
 * throws ClassCastException before any try block is entered.
 */
package app.premium.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment;
import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment;
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;

import core.ItemEntry;
import app.quiz.AnswerResult;
import util.Checks;

public final class FragmentActionTask implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 falls through to the
     * IxnevoFragmentPremium branch.
     */
    public final int action;
    public final Fragment owner;
    public final Object payload;

    public FragmentActionTask(Fragment owner, Object payload, int i) {
        this.action = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                HarizaPremiumFragment harizaFragment = (HarizaPremiumFragment) this.owner;
                AnswerResult answerResult = (AnswerResult) this.payload;
                try {
                    // The finish screen is shown first and the cards are then dealt from the
                    // result's current questions. An exception from either call is swallowed, so a
                    // failed deal produces no error.
                    HarizaPremiumFragment.showFinishScreen(harizaFragment);
                    HarizaPremiumFragment.dealCards(harizaFragment, answerResult.currentQuestions);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                LetterEndToBasketPremiumFragment letterEndToBasketPremiumFragment = (LetterEndToBasketPremiumFragment) this.owner;
                View view = (View) this.payload;
                boolean premiumEnabled = LetterEndToBasketPremiumFragment.sPremiumEnabled;
                // These checks sit outside the try, so anything they throw reaches the Handler
                // instead of being swallowed like errors from playLetterSound.
                Checks.checkNotNullParameter("this$0", letterEndToBasketPremiumFragment);
                Checks.checkNotNullParameter("$view", view);
                try {
                    letterEndToBasketPremiumFragment.playLetterSound(view);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 2: {
                LetterStartToBasketPremiumFragment letterStartToBasketPremiumFragment = (LetterStartToBasketPremiumFragment) this.owner;
                View view = (View) this.payload;
                boolean autoPlayEnabled = LetterStartToBasketPremiumFragment.sAutoPlayEnabled;
                Checks.checkNotNullParameter("this$0", letterStartToBasketPremiumFragment);
                Checks.checkNotNullParameter("$view", view);
                try {
                    letterStartToBasketPremiumFragment.playLetterSound(view);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                IxnevoFragmentPremium ixnevoFragmentPremium = (IxnevoFragmentPremium) this.owner;
                ItemEntry itemEntry = (ItemEntry) this.payload;
                int initialIndex = IxnevoFragmentPremium.defaultIndex;
                // This branch follows the same pattern: the checks run outside the try, and only
                // showWrongAnswer's exceptions are swallowed.
                Checks.checkNotNullParameter("this$0", ixnevoFragmentPremium);
                Checks.checkNotNullParameter("$pair", itemEntry);
                try {
                    ixnevoFragmentPremium.showWrongAnswer(itemEntry);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
