package billingapi;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product: one product id and its type. */
public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(ProductBuilder builder) {
        if (builder.productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
