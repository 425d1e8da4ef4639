package app.quiz;

import android.app.Application;

import fb.q_2;
import fb.y_2;
import fb.z_2;

import v7.w0_2;

import app.billing.BillingAction;
import app.billing.BillingManager;

/**
 * Holds the premium flag for screens and owns the billing connection, which starts during
 * construction.
 */
public final class PurchaseViewModel extends androidx.lifecycle.a_2 {
    public final BillingManager billingClient;
    public final y_2 premiumFlow;
    public final q_2 premiumState;

    public PurchaseViewModel(Application application) {
        super(application);
        w0_2.g("application", application);
        // Premium starts as true before the purchase query started below runs.
        this.premiumFlow = z_2.a(Boolean.TRUE);
        this.premiumState = new q_2(premiumFlow);
        BillingManager billingManager = new BillingManager(application);
        this.billingClient = billingManager;
        billingManager.startConnection(BillingAction.QUERY_PURCHASES);
    }
}
