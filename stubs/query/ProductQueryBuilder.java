package query;

import billingapi.QueryProduct;

import com.google.android.gms.internal.play_billing.FrozenList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Stand-in for Play Billing's QueryProductDetailsParams.Builder as the code fills it. */
public final class ProductQueryBuilder {
    public FrozenList<QueryProduct> productList;

    public ProductQueryBuilder(DefaultConstructorMarker unused) {
    }
}
