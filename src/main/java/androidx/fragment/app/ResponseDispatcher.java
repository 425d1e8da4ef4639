package androidx.fragment.app;

import app.billing.BillingManager;

import billingapi.BillingResponse;

import com.android.billingclient.api.Purchase;

/**
 * The app's R8-merged response lambdas (R8 put them under this name; they are not the fragment
 * library's); kind 22 (BillingManager's only one) is the acknowledge result of a purchase: an
 * acknowledged, completed purchase sets the purchased state.
 */
public final class ResponseDispatcher {
    public final Purchase purchase;
    public final BillingManager billingManager;

    public ResponseDispatcher(Purchase purchase, int kind, BillingManager billingManager) {
        this.purchase = purchase;
        this.billingManager = billingManager;
    }

    public final void onResponse(BillingResponse billingResult) {
        if (billingResult.responseCode == 0
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            billingManager.purchasedState.setValue(Boolean.TRUE);
        }
    }
}
