/*
 * Deferred actions for a LetterStartToBasketPremiumFragment, selected by caseIndex: moving to the
 * next question or finishing, rebuilding the fragment, going back, or opening billing. The
 * question step posts the rebuild one second later on the main looper, so the counters it sets are
 * in place when the fragment is reattached. Each branch catches any Exception and returns, so a
 * failure stops that action only.
 */
package app.premium.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment;

import util.Checks;
import app.navigation.ScreenRouter;

public final class LetterStartToBasketAction implements Runnable {

    /**
     * 0 advances or finishes, 1 rebuilds, 2 goes back, and any other value opens billing.
     */
    public final int caseIndex;

    public final LetterStartToBasketPremiumFragment fragment;

    public LetterStartToBasketAction(LetterStartToBasketPremiumFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }
@Override
    public final void run() {
        switch (caseIndex){
            case 0:
                boolean z = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    // currentQuestion may reach lastQuestionIndex: with lastQuestionIndex 4,
                    // currentQuestion 3 becomes 4 and a rebuild is posted, and the next call finds
                    // 4 < 4 false and calls finishGame.
                    if (fragment.currentQuestion < fragment.lastQuestionIndex) {
                        fragment.currentQuestion++;
                        // The basket count restarts at 0, so the next question begins with an
                        // empty basket.
                        fragment.numOfItemsInBasket = 0;
                        new Handler(Looper.getMainLooper()).postDelayed(new LetterStartToBasketAction(fragment, 1), 1000L);
                    } else {
                        fragment.finishGame();
                    }
                } catch (Exception unused) {
                }
                break;
            case 1:
                boolean z2 = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    // Removes the fragment and then re-attaches it so that it is rebuilt
                    FragmentManager manager = fragment.getParentFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.detach(fragment);
                    // commitNow runs each transaction synchronously, so the detach completes
                    // before the attach begins.
                    transaction.commitNow();
                    FragmentManager manager2 = fragment.getParentFragmentManager();
                    FragmentTransaction transaction2 = manager2.beginTransaction();
                    transaction2.attach(fragment);
                    transaction2.commitNow();
                } catch (Exception unused2) {
                }
                break;
            case 2:
                boolean z3 = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    z5_2.i(fragment).goBack();
                } catch (Exception unused3) {
                }
                break;
            default:
                boolean z4 = LetterStartToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    Bundle bundle = new Bundle();
                    ScreenRouter navController = z5_2.i(fragment);
                    navController.getClass();
                    // Billing is opened with an empty Bundle and no extra navigation options.
                    navController.navigate(R.id.action_letterToBasketPremiumFragment_to_billingFragment, bundle, null);
                    break;
                } catch (Exception unused4) {
                    return;
                }

        }
    }
}
