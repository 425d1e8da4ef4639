package i4;

import billingapi.BillingResponse;

/** The billing result under the letter name BillingClickHandler uses (see BillingResponse). */
public final class f_2 extends BillingResponse {
    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
