package com.google.android.gms.internal.play_billing;

/** The same BillingHelper log calls (d, e) under the name BillingManager uses; see p. */
public final class BillingLog extends p {
    private BillingLog() {
    }
}
