package i4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails with the internal members BillingClickHandler reads
 * under their letter names (the public ProductDetails of billing 7.1.1 keeps its constructor and
 * these fields package-private): b the product's JSON, c its id, d its type, f the sku-details
 * token, g the serialized doc id, a() its one-time offer. billingapi.ProductInfo is the same product
 * as BillingManager reads it.
 */
public class i_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final Offer offer;

    protected i_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        if (c.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (d.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        // Subscription offers are not read here; ProductDetails also parses
        // subscriptionOfferDetails.
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new Offer(offerJson);
    }

    /** The one-time purchase offer, or null for a product without one. */
    public Offer a() {
        return offer;
    }

    /** A one-time purchase offer: a is its offer token. */
    public static final class Offer {
        public final String a;

        Offer(JSONObject offer) {
            this.a = offer.optString("offerIdToken");
        }
    }
}
