/*
 * One getBuyIntentExtraParams service call as a Callable, sent with this app's package name.
 */
package i4;

import android.os.Bundle;

import billingapi.PlayBillingClient;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's background call asking the store for a buy intent with extra params. */
public final class o_2 implements Callable<Bundle> {
    private final PlayBillingClient client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extraParams;

    public o_2(PlayBillingClient client, int apiVersion, String productId, String productType, e_2 flowParams,
            Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntentExtraParams(apiVersion, client.context.getPackageName(), productId,
                productType, null, extraParams);
    }
}
