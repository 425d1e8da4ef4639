package com.google.android.gms.internal.measurement;

import billingapi.BillingResponse;

/**
 * Stand-in for Play Billing's obfuscated log-entry builders (the API-call and API-failure entries the
 * billing client logs). The letter names the code also uses, u4_2.t and u4_2.s, call these.
 */
public final class BillingLogEntries {
    private BillingLogEntries() {
    }

    /** One log entry: which billing API call, and for a failure its reason and result. */
    public static final class Entry {
        /** The failure reason, or 0 for a plain API call. */
        public final int reason;
        public final int apiCall;
        /** The failure's response code, or 0 for a plain API call. */
        public final int responseCode;
        public final String debugMessage;

        Entry(int reason, int apiCall, int responseCode, String debugMessage) {
            this.reason = reason;
            this.apiCall = apiCall;
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }

        public boolean isFailure() {
            return reason != 0;
        }

        @Override
        public String toString() {
            return isFailure()
                    ? "failure reason=" + reason + " api=" + apiCall + " code=" + responseCode + " " + debugMessage
                    : "api call " + apiCall;
        }
    }

    /** The entry for a call of billing API number apiCall. */
    public static Entry apiCall(int apiCall) {
        return new Entry(0, apiCall, 0, "");
    }

    /** The entry for billing API number apiCall failing for the reason with this result. */
    public static Entry failure(int reason, int apiCall, BillingResponse result) {
        return new Entry(reason, apiCall, result.responseCode, result.debugMessage);
    }
}
