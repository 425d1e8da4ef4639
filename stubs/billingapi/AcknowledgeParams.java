package billingapi;

/** Stand-in for Play Billing's AcknowledgePurchaseParams as the code builds it: the purchase token. */
public final class AcknowledgeParams {
    public String purchaseToken;

    /**
     * This stub ignores its argument and leaves the token null until it is set. Play Billing's
     * builder refuses to build without a purchase token.
     */
    public AcknowledgeParams(Object unused) {
    }
}
