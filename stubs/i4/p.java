package i4;

import android.os.Bundle;

import billingapi.PlayBillingClient;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's background call asking the store for a buy intent (API version 3). */
public final class p implements Callable<Bundle> {
    private final PlayBillingClient client;
    private final String productId;
    private final String productType;

    public p(PlayBillingClient client, String productId, String productType, int unused) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(3, client.context.getPackageName(), productId, productType, null);
    }
}
