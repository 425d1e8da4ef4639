package i4;

import java.util.List;

/**
 * Stand-in for Play Billing's BillingFlowParams as the code fills it: a whether extra params are set,
 * b the obfuscated account id, c the obfuscated profile id, d the subscription-update params, e the
 * products' params, f the (old) sku details, g whether the offer is personalized.
 */
public final class e_2 {
    public boolean a;
    public String b;
    public String c;
    public androidx.activity.result.i_2 d;
    public com.google.android.gms.internal.play_billing.e_2 e;
    public List f;
    public boolean g;
}
