package billingapi;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import i4.t_2;

/**
 * Stand-in for Play Billing's BillingBroadcastManager: while the client lives it receives the
 * purchase-update broadcasts (the store's, and the local one of ProxyBillingActivity) through its
 * receiver A, which hands them to the app's purchases listener.
 */
public final class BillingBroadcastManager {
    public final t_2 A;
    private final Context context;
    private boolean registered;

    BillingBroadcastManager(Context context, PurchasesListener listener) {
        this.context = context;
        this.A = new t_2(listener);
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        filter.addAction("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        ContextCompat.registerReceiver(context, A, filter, ContextCompat.RECEIVER_EXPORTED);
        registered = true;
    }

    /** Stops receiving the broadcasts. */
    public synchronized void destroy() {
        if (registered) {
            context.unregisterReceiver(A);
            registered = false;
        }
    }
}
