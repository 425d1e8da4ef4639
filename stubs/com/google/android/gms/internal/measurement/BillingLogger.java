package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Play Billing's obfuscated billing logger, which reports the billing client's API calls
 * and failures; each entry is recorded (see s4_2.G, the name BillingClickHandler logs failures by).
 */
public final class BillingLogger extends s4_2 {
    public BillingLogger() {
        super(null);
    }

    public void logApiCall(Object entry) {
        G(entry);
    }

    public void logFailure(Object entry) {
        G(entry);
    }

    /** The name MainActivity's teardown uses for logging its API call. */
    public void logEvent(Object entry) {
        G(entry);
    }
}
