package i4;

import com.google.android.gms.internal.measurement.s4_2;

/** Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product a and its offer token b. */
public final class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(s4_2 builder) {
        this.a = (i_2) builder.z;
        this.b = (String) builder.A;
    }
}
