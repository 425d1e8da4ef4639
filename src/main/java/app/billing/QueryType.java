package app.billing;

/**
 * What to query once the billing connection is up. The code's other names for this enum,
 * app.billing.BillingAction and billing.PurchaseFlowState, point here.
 */
public enum QueryType {
    /**
     * Ordinals follow declaration order: QUERY_PURCHASES is 0 and QUERY_PRODUCT_DETAILS is 1.
     */
    QUERY_PURCHASES,
    QUERY_PRODUCT_DETAILS
}
