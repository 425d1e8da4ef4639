package i4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import billingapi.PurchasesListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingBroadcastManager receiver: a purchase-update broadcast (from the
 * store, or the local one of ProxyBillingActivity) becomes one onPurchasesUpdated call of the app's
 * purchases listener a.
 */
public final class t_2 extends BroadcastReceiver {
    public final PurchasesListener a;

    public t_2(PurchasesListener listener) {
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any intent is read as a purchase update here; the library's receiver checks the intent's
        // action first.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            p.e("BillingBroadcastManager", "Bundle is null.");
            a.onPurchasesUpdated(new f_2(6, "An internal error occurred."), null);
            return;
        }
        f_2 result = new f_2(p.a("BillingBroadcastManager", extras), p.c("BillingBroadcastManager", extras));
        List<Purchase> purchases = p.purchasesFrom(extras);
        a.onPurchasesUpdated(result, result.responseCode == BillingClient.BillingResponseCode.OK ? purchases : new ArrayList<>());
    }
}
