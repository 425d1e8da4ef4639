package billingapi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.PurchaseQueryResponder;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.p;

/**
 * Stand-in for Play Billing's BillingClientImpl.BillingServiceConnection: when the store's billing
 * service is bound it asks the service which API versions it supports, marks the client connected (or
 * not) and tells the listener the setup result on the main thread. The code's other name for it,
 * billingclient.BillingServiceConnection, points here.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public PurchaseQueryResponder listener;
    public boolean disconnected;
    private final PlayBillingClient client;

    public BillingServiceConnection(PlayBillingClient client, PurchaseQueryResponder listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        p.d("BillingClient", "Billing service connected.");
        client.service = InAppBillingService.asInterface(binder);
        if (client.submit(this::setUp, 30000L, () -> {
            client.clientState = 0;
            client.service = null;
            report(BillingResults.SERVICE_TIMEOUT);
        }, client.callbackHandler()) == null) {
            report(client.failureResult());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        p.e("BillingClient", "Billing service disconnected.");
        // In this stub a disconnect only clears the client's service and state. Play Billing's own
        // connection also posts onBillingServiceDisconnected to the setup listener on the main
        // thread. Here nothing tells the listener that the service went away.
        client.service = null;
        client.clientState = 0;
    }

    /** Runs on the client's executor. */
    private Object setUp() {
        synchronized (lock) {
            if (disconnected) {
                return null;
            }
        }
        String packageName = client.context.getPackageName();
        int inAppVersion = 0;
        int subscriptionsVersion = 0;
        try {
            for (int version = 17; version >= 3 && subscriptionsVersion == 0; version--) {
                if (client.service.isBillingSupported(version, packageName, "subs") == 0) {
                    subscriptionsVersion = version;
                }
            }
            for (int version = 17; version >= 3 && inAppVersion == 0; version--) {
                if (client.service.isBillingSupported(version, packageName, "inapp") == 0) {
                    inAppVersion = version;
                }
            }
        } catch (Exception exception) {
            p.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
            inAppVersion = 0;
        }
        client.i = subscriptionsVersion >= 3;
        client.k = inAppVersion >= 6;
        client.acknowledgeSupported = inAppVersion >= 9;
        client.m = inAppVersion >= 12;
        client.o = inAppVersion >= 12;
        client.n = inAppVersion >= 15;
        client.productDetailsSupported = inAppVersion >= 17;
        client.p_2 = client.productDetailsSupported;
        if (inAppVersion >= 3) {
            client.clientState = 2;
            report(BillingResults.CONNECTION_VALID);
        } else {
            client.clientState = 0;
            client.service = null;
            report(BillingResults.BILLING_UNAVAILABLE);
        }
        return null;
    }

    private void report(BillingResponse result) {
        client.callbackHandler().post(() -> {
            PurchaseQueryResponder responder;
            synchronized (lock) {
                if (disconnected) {
                    return;
                }
                responder = listener;
            }
            if (responder != null) {
                responder.onPurchaseQueryResult(result);
            }
        });
    }
}
