package billingapi;

import java.util.List;

import query.ProductQueryBuilder;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products to query. */
public final class ProductDetailsQuery {
    public final List<QueryProduct> productList;

    /**
     * Unlike Play Billing, which rejects an empty product list or products of mixed types, this
     * stub copies the list without any check.
     */
    public ProductDetailsQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
