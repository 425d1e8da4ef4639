package androidx.activity.result;

/**
 * Stand-in for an R8-merged class that Play Billing's BillingFlowParams.SubscriptionUpdateParams
 * became: A the old purchase token, B the original external transaction id, y the proration mode,
 * z the replacement mode.
 */
public final class i_2 {
    public Object A;
    public Object B;
    public int y;
    public int z;

    public i_2(Object unused) {
    }
}
