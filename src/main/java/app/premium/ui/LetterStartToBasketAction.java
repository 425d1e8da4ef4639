package app.premium.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.a_2;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.u0_2;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment;

import common.Checks;
import navigation.NavigationController;

/**
 * Round flow for the start-letter basket game: 0 advances or finishes, 1 rebuilds, 2 goes back,
 * any other value opens billing.
 */
public final class LetterStartToBasketAction implements Runnable {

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
                    // The check is strict, so play continues through roundIndex equal to
                    // roundCount and finishGame runs only after that.
                    if (fragment.roundIndex < fragment.roundCount) {
                        fragment.roundIndex++;
                        fragment.itemIndex = 0;
                        // A one second delay before rebuilding lets the last answer stay on
                        // screen.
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
                    u0_2 manager = fragment.o();
                    a_2 transaction = new a_2(manager);
                    // Removal is committed before the re-add is built; the two steps must stay in
                    // this order for the view to be recreated.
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
                            // Thrown when the transaction is already headed for the back stack;
                            // the catch below turns it into a no-op.
                            throw new IllegalStateException("This transaction is already being added to the back stack");
                        }
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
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
                    NavigationController navController = z5_2.i(fragment);
                    navController.getClass();
                    // The billing action id is specific to this screen and must match the
                    // navigation graph entry for this fragment.
                    navController.navigate(R.id.action_letterToBasketPremiumFragment_to_billingFragment, bundle, null);
                    break;
                } catch (Exception unused4) {
                    // Returning here and breaking above both end run, so a failed navigation is
                    // silently ignored.
                    return;
                }

        }
    }
}
