package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's obfuscated BillingHelper (the library's log calls and its readers of the
 * store's response bundles). BillingLog is the same helper under the name BillingManager uses.
 */
public class p {
    p() {
    }

    /** Verbose log. */
    public static void d(String tag, String message) {
        // This logs at debug level; the library's verbose log writes through Log.v instead.
        Log.d(tag, message);
    }

    /** Warning log. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning log with the exception. */
    public static void f(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The store's RESPONSE_CODE in the bundle: a missing bundle is an error (6), a missing code is OK. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            d(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        e(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The store's DEBUG_MESSAGE in the bundle, or "". */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            d(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        return message instanceof String ? (String) message : "";
    }

    /**
     * The purchases in a store bundle (the data and signature lists, or a single purchase); null when a
     * purchase's data is not valid JSON.
     */
    public static List<Purchase> purchasesFrom(Bundle bundle) {
        List<Purchase> purchases = new ArrayList<>();
        if (bundle == null) {
            return purchases;
        }
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null) {
            String single = bundle.getString("INAPP_PURCHASE_DATA");
            if (single == null) {
                return purchases;
            }
            data = new ArrayList<>(Collections.singletonList(single));
            String signature = bundle.getString("INAPP_DATA_SIGNATURE");
            signatures = new ArrayList<>(Collections.singletonList(signature == null ? "" : signature));
        }
        try {
            for (int i = 0; i < data.size(); i++) {
                String signature = signatures != null && i < signatures.size() ? signatures.get(i) : "";
                purchases.add(new Purchase(data.get(i), signature));
            }
        } catch (JSONException exception) {
            f("BillingHelper", "Got an exception trying to decode the purchase!", exception);
            return null;
        }
        return purchases;
    }
}
