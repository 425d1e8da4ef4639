/*
 * Deferred actions for a LetterEndToBasketPremiumFragment, selected by caseIndex: moving to the
 * next round or finishing, rebuilding the fragment, or going back. The round step schedules the
 * rebuild itself one second later on the main looper, so a round change is followed by a rebuild.
 * Each branch catches any Exception and has no effect past the failing call.
 */
package app.premium.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment;

import util.Checks;

public final class LetterEndToBasketAction implements Runnable {

    /**
     * 0 advances or finishes, 1 rebuilds the fragment, and any other value goes back.
     */
    public final int caseIndex;

    public final LetterEndToBasketPremiumFragment fragment;

    public LetterEndToBasketAction(LetterEndToBasketPremiumFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }
@Override
    public final void run() {
        switch (caseIndex){
            case 0:
                boolean z = LetterEndToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    // roundIndex may rise until it equals roundCount: with roundCount 3,
                    // roundIndex 2 becomes 3 and a rebuild is posted, and the next call finds 3 <
                    // 3 false and calls finishGame.
                    if (fragment.roundIndex < fragment.roundCount) {
                        fragment.roundIndex++;
                        fragment.itemIndex = 0;
                        new Handler(Looper.getMainLooper()).postDelayed(new LetterEndToBasketAction(fragment, 1), 1000L);
                    } else {
                        fragment.finishGame();
                    }
                } catch (Exception unused) {
                }
                break;
            case 1:
                boolean z2 = LetterEndToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    // Removes the fragment and then re-attaches it so that it is rebuilt
                    FragmentManager manager = fragment.getParentFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.detach(fragment);
                    // commitNow applies each transaction at once, so the detach has finished
                    // before the attach starts.
                    transaction.commitNow();
                    FragmentManager manager2 = fragment.getParentFragmentManager();
                    FragmentTransaction transaction2 = manager2.beginTransaction();
                    transaction2.attach(fragment);
                    transaction2.commitNow();
                } catch (Exception unused2) {
                }
                break;
            default:
                boolean z3 = LetterEndToBasketPremiumFragment.CLASS_INIT_FLAG;
                Checks.checkNotNullParameter("this$0", fragment);
                try {
                    z5_2.i(fragment).goBack();
                } catch (Exception unused3) {
                }
                break;
        }
    }
}
