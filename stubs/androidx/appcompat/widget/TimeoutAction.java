package androidx.appcompat.widget;

import app.billing.ResponseDispatcher;

import billingapi.BillingResults;
import billingapi.PlayBillingClient;
import billingapi.ProductDetailsListener;

import com.google.android.gms.internal.measurement.BillingLogEntries;
import com.google.android.gms.internal.play_billing.RegularFrozenList;

import dispatch.DispatchingCallback;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's timeout lambdas (R8 put them under this name; they are not appcompat's):
 * when a store call takes too long the listener gets the timeout result, by kind: 5 the acknowledge
 * listener, 7 the purchases-query listener, 8 the product-details listener.
 */
public final class TimeoutAction implements Runnable {
    private final PlayBillingClient client;
    private final Object listener;
    private final int kind;

    public TimeoutAction(PlayBillingClient client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                client.billingLogger.logFailure(BillingLogEntries.failure(24, 3, BillingResults.SERVICE_TIMEOUT));
                ((ResponseDispatcher) listener).onResponse(BillingResults.SERVICE_TIMEOUT);
                break;
            case 7:
                client.billingLogger.logFailure(BillingLogEntries.failure(24, 9, BillingResults.SERVICE_TIMEOUT));
                ((DispatchingCallback) listener).onResult(BillingResults.SERVICE_TIMEOUT, RegularFrozenList.EMPTY);
                break;
            default:
                client.billingLogger.logFailure(BillingLogEntries.failure(24, 7, BillingResults.SERVICE_TIMEOUT));
                ((ProductDetailsListener) listener).onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT,
                        new ArrayList<>());
                break;
        }
    }
}
