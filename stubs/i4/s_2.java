package i4;

import billingapi.BillingResults;

/** The table of fixed billing results under the letter names BillingClickHandler uses (see BillingResults). */
public final class s_2 {
    private s_2() {
    }

    public static final f_2 a = (f_2) BillingResults.CONNECTION_VALID;
    public static final f_2 f = (f_2) BillingResults.EXTRA_PARAMS_UNSUPPORTED;
    public static final f_2 j = (f_2) BillingResults.NOT_CONNECTED;
    public static final f_2 k = (f_2) BillingResults.SERVICE_TIMEOUT;
    public static final f_2 l = (f_2) BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
    public static final f_2 m = (f_2) BillingResults.MULTI_ITEM_UNSUPPORTED;
    public static final f_2 n = (f_2) BillingResults.OFFER_TOKEN_UNSUPPORTED;
    public static final f_2 o = (f_2) BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
    public static final f_2 q = (f_2) BillingResults.LISTENER_NOT_SET;

    /** The result with this debug message and response code. */
    public static f_2 a(String debugMessage, int responseCode) {
        return new f_2(responseCode, debugMessage);
    }
}
