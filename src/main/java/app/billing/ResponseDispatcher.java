package app.billing;

import billingapi.BillingResponse;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

/**
 * The acknowledge result of a purchase (kind 22, BillingManager's only one): an acknowledged,
 * completed purchase sets the purchased state.
 */
public final class ResponseDispatcher {
    public final Purchase purchase;
    public final BillingManager billingManager;

    public ResponseDispatcher(Purchase purchase, int kind, BillingManager billingManager) {
        this.purchase = purchase;
        this.billingManager = billingManager;
    }

    public final void onResponse(BillingResponse billingResult) {
        // Both must hold. An OK acknowledge of a purchase that is still pending leaves the
        // purchased state untouched, and a failed response never clears it.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            billingManager.purchasedState.setValue(Boolean.TRUE);
        }
    }
}
