package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

import billingapi.BillingResponse;

/**
 * Stand-in for an R8-merged helper class of the Google Play services measurement library; the code
 * calls it for the view-binding lookup (ViewBindings.findChildViewById) and for the billing client's
 * log entries (t and s are BillingLogEntries.apiCall and BillingLogEntries.failure).
 */
public final class u4_2 {
    private u4_2() {
    }

    /** The view with this id among the root's descendants (not the root itself), or null. */
    public static View f(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The billing log entry for a call of billing API number apiCall. */
    public static BillingLogEntries.Entry t(int apiCall) {
        return BillingLogEntries.apiCall(apiCall);
    }

    /** The billing log entry for billing API number apiCall failing for the reason with this result. */
    public static BillingLogEntries.Entry s(int reason, int apiCall, BillingResponse result) {
        return BillingLogEntries.failure(reason, apiCall, result);
    }
}
