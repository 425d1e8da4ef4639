package billingapi;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder as the code fills it. */
public final class ProductBuilder {
    public String productId;
    public String productType;
}
