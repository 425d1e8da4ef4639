package app.premium.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.a_2;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.u0_2;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment;

import common.Checks;

/**
 * Round flow for the end-letter basket game: 0 advances or finishes, 1 rebuilds the fragment, any
 * other value goes back.
 */
public final class LetterEndToBasketAction implements Runnable {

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
                    // roundIndex may reach roundCount itself before the game finishes, so the last
                    // round is played when roundIndex equals roundCount.
                    if (fragment.roundIndex < fragment.roundCount) {
                        fragment.roundIndex++;
                        fragment.itemIndex = 0;
                        // The rebuild runs a second later on the main thread, giving the player
                        // time to see the finished round.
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
                    u0_2 manager = fragment.o();
                    a_2 transaction = new a_2(manager);
                    // The fragment is removed and committed first, and only then is it re-added in
                    // a second transaction, so the new view starts from scratch.
                    transaction.e(fragment);
                    if (!transaction.g) {
                        transaction.h = false;
                        transaction.q.z(transaction, false);
                        u0_2 manager2 = fragment.o();
                        a_2 transaction2 = new a_2(manager2);
                        transaction2.b(new b1_2(7, fragment));
                        if (!transaction2.g) {
                            transaction2.h = false;
                            transaction2.q.z(transaction2, false);
                            break;
                        } else {
                            // Either exception is caught below, so a failed rebuild leaves the
                            // screen as it was.
                            throw new IllegalStateException("This transaction is already being added to the back stack");
                        }
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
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
