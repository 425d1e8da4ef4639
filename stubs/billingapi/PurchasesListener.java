package billingapi;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener under the name the code implements. */
public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse billingResult, List purchases);
}
