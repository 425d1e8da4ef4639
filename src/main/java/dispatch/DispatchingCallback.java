package dispatch;

import app.billing.BillingManager;

import billingapi.BillingResponse;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchases query's result callback (kind 7, BillingManager's only one): the app is purchased
 * when the store lists an acknowledged, completed purchase of the full version. A completed
 * purchase not yet acknowledged goes to onPurchasesUpdated, which acknowledges it (and its
 * acknowledgement then sets the purchased state).
 */
public final class DispatchingCallback {
    public final BillingManager billingManager;

    /**
     * kind is not stored, and the callback behaves the same for any value.
     */
    public DispatchingCallback(int kind, BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * A non-OK result returns before purchasedState is touched, so the previous value stays. Every
     * item is cast to Purchase; anything else throws ClassCastException.
     */
    public final void onResult(BillingResponse billingResult, List purchases) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return;
        }
        boolean purchased = false;
        List<Purchase> unacknowledged = new ArrayList<>();
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains("fullaccessgametest")) {
                if (purchase.isAcknowledged()) {
                    purchased = true;
                } else {
                    unacknowledged.add(purchase);
                }
            }
        }
        // This is false when the only matching purchase is unacknowledged. It turns true only
        // after onPurchasesUpdated acknowledges that purchase.
        billingManager.purchasedState.setValue(purchased);
        if (!unacknowledged.isEmpty()) {
            billingManager.onPurchasesUpdated(billingResult, unacknowledged);
        }
    }
}
