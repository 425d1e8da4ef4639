package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Store's in-app billing service, the store app's service that the intent
 * {@code com.android.vending.billing.InAppBillingService.BIND} reaches (IInAppBillingService). It is a
 * plain billing service: it offers the one product {@code fullaccessgametest} with its price, holds no
 * purchases, and a purchase asked for ends unpaid, as when the user closes the store's purchase dialog
 * without paying (there is no payment screen here). A purchase is recorded only by a test's call to
 * {@link #recordPurchase}; the store then tells the app through its PURCHASES_UPDATED broadcast and lists
 * the purchase in later purchase queries until it is refunded (never, here).
 *
 * <p>The device's package manager resolves the bind intent to this service only where the device has
 * the store (under Robolectric: where a test registered it); elsewhere billing is unavailable.
 */
public class InAppBillingService extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** The store's catalogue for this app: one one-time product. */
    public static final String PRODUCT_ID = "fullaccessgametest";
    private static final String PRODUCT_TYPE = "inapp";
    private static final long PRICE_MICROS = 14_900_000L;
    private static final String PRICE_CURRENCY = "ILS";
    private static final String FORMATTED_PRICE = "₪14.90";

    /** The response codes of the billing API that this service answers with. */
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;

    private final Context context;
    private final List<JSONObject> purchases = new ArrayList<>();

    /** The service of the store on the device whose context is given (it sends the store's broadcasts). */
    public InAppBillingService(Context context) {
        this.context = context.getApplicationContext();
        attachInterface(this, DESCRIPTOR);
    }

    /** The service behind a binder that the bind intent delivered, or null when it is not this service. */
    public static InAppBillingService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from another process has no local interface, so this gives null here, whereas
        // an AIDL-generated asInterface wraps such a binder in a proxy.
        return local instanceof InAppBillingService ? (InAppBillingService) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** 0 when the store supports this API version for the product type, else BILLING_UNAVAILABLE. */
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        boolean knownType = PRODUCT_TYPE.equals(type) || "subs".equals(type);
        return apiVersion >= 3 && apiVersion <= 17 && knownType ? OK : BILLING_UNAVAILABLE;
    }

    /** The details of the asked-for products that the store sells (DETAILS_LIST, one JSON each). */
    public synchronized Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String type,
            Bundle skusBundle, Bundle extraParams) {
        ArrayList<String> asked = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (asked == null) {
            return response(DEVELOPER_ERROR, "Item id list is missing.");
        }
        ArrayList<String> details = new ArrayList<>();
        if (PRODUCT_TYPE.equals(type) && asked.contains(PRODUCT_ID)) {
            details.add(productJson(packageName));
        }
        Bundle bundle = response(OK, "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** The app's purchases of this type, each with its data and signature. */
    public synchronized Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type,
            String continuationToken, Bundle extraParams) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            if (PRODUCT_TYPE.equals(type) && packageName.equals(purchase.optString("packageName"))) {
                items.add(purchase.optString("productId"));
                data.add(purchase.toString());
                // The store gives a signature of each purchase's data; every signature here is an
                // empty string.
                signatures.add("");
            }
        }
        Bundle bundle = response(OK, "");
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /** The answer to a purchase request: owned, unknown, or else the purchase ends unpaid. */
    public synchronized Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String productId,
            String type, String developerPayload, Bundle extraParams) {
        return buy(packageName, productId, type);
    }

    /** The same request without extra parameters (older API versions). */
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type,
            String developerPayload) {
        return buy(packageName, productId, type);
    }

    /** Marks the app's purchase with this token acknowledged. */
    public synchronized Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken,
            Bundle extraParams) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)
                    && packageName.equals(purchase.optString("packageName"))) {
                put(purchase, "acknowledged", true);
                return response(OK, "");
            }
        }
        return response(ITEM_NOT_OWNED, "Item is not owned by the user.");
    }

    /**
     * Test-only: records that the user bought the product for the app (for example in the store itself),
     * and sends the store's PURCHASES_UPDATED broadcast to the app as the store does for such purchases.
     * Returns the purchase token.
     */
    public String recordPurchase(String productId) {
        JSONObject purchase = new JSONObject();
        String token;
        synchronized (this) {
            token = "token-" + productId + "-" + (purchases.size() + 1);
            put(purchase, "orderId", "GPA.0000-0000-0000-" + (purchases.size() + 1));
            put(purchase, "packageName", context.getPackageName());
            put(purchase, "productId", productId);
            put(purchase, "purchaseTime", System.currentTimeMillis());
            put(purchase, "purchaseState", 0);
            put(purchase, "purchaseToken", token);
            put(purchase, "quantity", 1);
            put(purchase, "acknowledged", false);
            purchases.add(purchase);
        }
        Intent updated = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        updated.setPackage(context.getPackageName());
        updated.putExtra("RESPONSE_CODE", OK);
        updated.putExtra("DEBUG_MESSAGE", "");
        updated.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase.toString())));
        updated.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("")));
        context.sendBroadcast(updated);
        return token;
    }

    /** Whether the purchase with this token has been acknowledged. */
    public synchronized boolean isAcknowledged(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                return purchase.optBoolean("acknowledged");
            }
        }
        return false;
    }

    private Bundle buy(String packageName, String productId, String type) {
        if (!PRODUCT_TYPE.equals(type) || !PRODUCT_ID.equals(productId)) {
            return response(ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
        }
        for (JSONObject purchase : purchases) {
            if (productId.equals(purchase.optString("productId"))
                    && packageName.equals(purchase.optString("packageName"))) {
                return response(ITEM_ALREADY_OWNED, "Item is already owned.");
            }
        }
        // The store answers a purchasable product with OK and a BUY_INTENT pending intent; this
        // stub never does, so every purchase request that gets this far ends as canceled.
        return response(USER_CANCELED, "The purchase dialog was closed without paying.");
    }

    private static String productJson(String packageName) {
        JSONObject offer = new JSONObject();
        put(offer, "priceAmountMicros", PRICE_MICROS);
        put(offer, "priceCurrencyCode", PRICE_CURRENCY);
        put(offer, "formattedPrice", FORMATTED_PRICE);
        put(offer, "offerIdToken", "offer-" + PRODUCT_ID);
        JSONObject product = new JSONObject();
        put(product, "productId", PRODUCT_ID);
        put(product, "type", PRODUCT_TYPE);
        put(product, "title", "גרסה מלאה (שלום כיתה א')");
        put(product, "name", "גרסה מלאה");
        put(product, "description", "כל המשחקים וכל השלבים");
        put(product, "packageName", packageName);
        put(product, "skuDetailsToken", "details-" + PRODUCT_ID);
        put(product, "oneTimePurchaseOfferDetails", offer);
        return product.toString();
    }

    private static Bundle response(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
