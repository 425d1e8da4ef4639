package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an R8-merged class of Play Billing that the code uses in two roles: as
 * BillingFlowParams.ProductDetailsParams.Builder (z holds the product's details, A the offer token),
 * and as the billing logger's type, whose G records a log entry (the client's logger is a
 * BillingLogger, which is an s4_2).
 */
public class s4_2 {
    public Object z;
    public Object A;
    /** The entries logged through this logger (Logcat and this list). */
    public final List<BillingLogEntries.Entry> entries = Collections.synchronizedList(new ArrayList<>());

    public s4_2(androidx.activity.h_2 unused) {
    }

    public void G(Object entry) {
        Log.d("BillingLogger", String.valueOf(entry));
        entries.add((BillingLogEntries.Entry) entry);
    }
}
