/*
 * Collects flow values for BillingFragment, with mode choosing the branch. Mode 0 takes Booleans
 * and sends the fragment back to its main fragment on TRUE, unless
 * MainActivity.hasPremiumTestExtra is set. Any other mode takes a list and sets
 * isPurchaseSuccessful when it is non-empty, which BillingClickHandler requires before a purchase.
 */
package app.billing;

import com.alvonix.hellofirstgrade.MainActivity;
import com.alvonix.hellofirstgrade.billing.BillingFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BillingStateHandler implements FlowCollector<Object> {
    public final int mode;
    public final BillingFragment fragment;

    public BillingStateHandler(BillingFragment billingFragment, int n) {
        this.mode = n;
        this.fragment = billingFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        BillingFragment billingFragment = this.fragment;
        switch (mode) {
            case 0:
                // The cast unboxes value, so a null emission throws NullPointerException.
                if ((Boolean) value && !MainActivity.hasPremiumTestExtra) {
                    int initialState = BillingFragment.INITIAL_STATE;
                    billingFragment.goBackToMainFragment();
                }
                return unit;
            default:
                // Only ever sets the flag to true, so a later empty list leaves it true.
                if (!((Collection) (List) value).isEmpty()) {
                    billingFragment.isPurchaseSuccessful = true;
                }
                return unit;
        }
    }
}
