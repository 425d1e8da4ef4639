package billingapi;

import i4.i_2;

import org.json.JSONException;

/**
 * Stand-in for Play Billing's ProductDetails as BillingManager reads it (productId), parsed from the
 * store's JSON for one product; the rest of it, under BillingClickHandler's letter names, is i4.i_2.
 */
public final class ProductInfo extends i_2 {
    public final String productId;

    public ProductInfo(String json) throws JSONException {
        super(json);
        this.productId = c;
    }
}
