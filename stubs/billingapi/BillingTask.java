package billingapi;

import android.os.Bundle;

import app.billing.ResponseDispatcher;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p;

import i4.f_2;

import dispatch.DispatchingCallback;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's background calls of BillingClientImpl, run on the client's executor, by
 * kind: 1 acknowledges a purchase (AcknowledgeParams, to a ResponseDispatcher), 2 queries the app's
 * purchases of a product type (to a DispatchingCallback), 3 queries product details (ProductDetailsQuery,
 * to a ProductDetailsListener). Each asks the store's billing service and hands the result to its
 * listener on the main thread.
 */
public final class BillingTask implements Callable<Object> {
    private final PlayBillingClient client;
    private final Object arg;
    private final Object listener;
    private final int kind;

    public BillingTask(PlayBillingClient client, Object arg, Object listener, int kind) {
        this.client = client;
        this.arg = arg;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                acknowledge();
                break;
            case 2:
                queryPurchases();
                break;
            default:
                queryProductDetails();
                break;
        }
        return null;
    }

    private Bundle extraParams() {
        Bundle extra = new Bundle();
        extra.putString("playBillingLibraryVersion", client.libraryVersion);
        return extra;
    }

    private void acknowledge() {
        ResponseDispatcher responseListener = (ResponseDispatcher) listener;
        BillingResponse result;
        try {
            Bundle response = client.service.acknowledgePurchaseExtraParams(9, client.context.getPackageName(),
                    ((AcknowledgeParams) arg).purchaseToken, extraParams());
            result = result(p.a("BillingClient", response), p.c("BillingClient", response));
        } catch (Exception exception) {
            p.f("BillingClient", "Error acknowledge purchase!", exception);
            result = BillingResults.NOT_CONNECTED;
        }
        BillingResponse delivered = result;
        client.callbackHandler().post(() -> responseListener.onResponse(delivered));
    }

    private void queryPurchases() {
        DispatchingCallback purchasesListener = (DispatchingCallback) listener;
        List<Purchase> purchases = new ArrayList<>();
        BillingResponse result = BillingResults.CONNECTION_VALID;
        String continuationToken = null;
        try {
            do {
                Bundle response = client.service.getPurchasesExtraParams(9, client.context.getPackageName(),
                        (String) arg, continuationToken, extraParams());
                int code = p.a("BillingClient", response);
                if (code != 0) {
                    result = result(code, p.c("BillingClient", response));
                    purchases.clear();
                    break;
                }
                List<Purchase> page = p.purchasesFrom(response);
                if (page == null) {
                    result = result(6, "Got an exception trying to decode the purchase!");
                    purchases.clear();
                    break;
                }
                purchases.addAll(page);
                continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            } while (continuationToken != null && !continuationToken.isEmpty());
        } catch (Exception exception) {
            p.f("BillingClient", "Got exception trying to get purchases; try to reconnect", exception);
            result = BillingResults.NOT_CONNECTED;
            purchases.clear();
        }
        BillingResponse delivered = result;
        client.callbackHandler().post(() -> purchasesListener.onResult(delivered, purchases));
    }

    private void queryProductDetails() {
        ProductDetailsListener detailsListener = (ProductDetailsListener) listener;
        List<QueryProduct> products = ((ProductDetailsQuery) arg).productList;
        ArrayList<String> productIds = new ArrayList<>();
        for (QueryProduct product : products) {
            productIds.add(product.productId);
        }
        ArrayList<ProductInfo> details = new ArrayList<>();
        BillingResponse result = BillingResults.CONNECTION_VALID;
        try {
            Bundle asked = new Bundle();
            asked.putStringArrayList("ITEM_ID_LIST", productIds);
            // This stub sends every id in one request and takes the type for all of them from
            // products.get(0). Play Billing asks the service in batches of 20 ids, and its params
            // builder rejects an empty product list. Here an empty list throws
            // IndexOutOfBoundsException into the generic catch and is reported as NOT_CONNECTED.
            Bundle response = client.service.getSkuDetailsExtraParams(17, client.context.getPackageName(),
                    products.get(0).productType, asked, extraParams());
            int code = p.a("BillingClient", response);
            if (code != 0) {
                result = result(code, p.c("BillingClient", response));
            } else if (response.getStringArrayList("DETAILS_LIST") == null) {
                result = result(6, "Item is unavailable for purchase.");
            } else {
                for (String json : response.getStringArrayList("DETAILS_LIST")) {
                    details.add(new ProductInfo(json));
                }
            }
        } catch (JSONException exception) {
            p.f("BillingClient", "Got a JSON exception trying to decode ProductDetails.", exception);
            result = result(6, "Error trying to decode SkuDetails.");
            details.clear();
        } catch (Exception exception) {
            p.f("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", exception);
            result = BillingResults.NOT_CONNECTED;
            details.clear();
        }
        BillingResponse delivered = result;
        client.callbackHandler().post(() -> detailsListener.onProductDetailsResponse(delivered, details));
    }

    private static BillingResponse result(int code, String message) {
        return new f_2(code, message);
    }
}
