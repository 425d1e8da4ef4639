package billingapi;

import i4.f_2;

/**
 * Stand-in for Play Billing's obfuscated table of fixed billing results. The code's letter name for
 * the same table, i4.s_2, holds these same results.
 */
public final class BillingResults {
    private BillingResults() {
    }

    public static final BillingResponse CONNECTION_VALID = new f_2(0, "");
    public static final BillingResponse ALREADY_CONNECTING =
            new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResponse NOT_CONNECTED = new f_2(-1, "Service not connected.");
    public static final BillingResponse BILLING_UNAVAILABLE = new f_2(3, "Billing service unavailable on device.");
    public static final BillingResponse SERVICE_ERROR = new f_2(6, "Service returned an error.");
    public static final BillingResponse SERVICE_TIMEOUT = new f_2(-3, "Timeout communicating with service.");
    public static final BillingResponse INVALID_PRODUCT_TYPE = new f_2(5, "Invalid product type.");
    public static final BillingResponse INVALID_PURCHASE_TOKEN = new f_2(5, "Invalid purchase token.");
    public static final BillingResponse LISTENER_NOT_SET = new f_2(5, "Please set a valid listener.");
    public static final BillingResponse ACKNOWLEDGE_UNSUPPORTED =
            new f_2(-2, "Client does not support acknowledging purchases.");
    public static final BillingResponse PRODUCT_DETAILS_UNSUPPORTED = new f_2(-2, "Client does not support ProductDetails.");
    public static final BillingResponse SUBSCRIPTIONS_UNSUPPORTED = new f_2(-2, "Client does not support subscriptions.");
    public static final BillingResponse EXTRA_PARAMS_UNSUPPORTED = new f_2(-2, "Client does not support extra params.");
    public static final BillingResponse MULTI_ITEM_UNSUPPORTED = new f_2(-2, "Client does not support multi-item purchases.");
    public static final BillingResponse OFFER_TOKEN_UNSUPPORTED = new f_2(-2, "Client does not support offer_id_token.");
}
