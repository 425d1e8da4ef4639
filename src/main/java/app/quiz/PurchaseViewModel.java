package app.quiz;

import android.app.Application;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import util.Checks;

import app.billing.QueryType;
import app.billing.BillingManager;

/**
 * Holds the premium flag for screens and owns the billing connection, which starts during
 * construction.
 */
public final class PurchaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public final BillingManager billingManager;
    public final MutableStateFlow<Boolean> premiumFlow;
    public final StateFlow<Boolean> premiumState;

    public PurchaseViewModel(Application application) {
        super(application);
        Checks.checkParameterNotNull("application", application);
        // Premium starts as false; only the purchase query or an acknowledged purchase sets it.
        this.premiumFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.premiumState = FlowKt.asStateFlow(premiumFlow);
        BillingManager billingManager = new BillingManager(application);
        billingManager.purchasedState = premiumFlow;
        this.billingManager = billingManager;
        billingManager.startConnection(QueryType.QUERY_PURCHASES);
    }

    /** Asks the store again for the app's purchases (the menu's purchase button does so first). */
    public final void refresh() {
        billingManager.startConnection(QueryType.QUERY_PURCHASES);
    }
}
