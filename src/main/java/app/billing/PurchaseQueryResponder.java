/*
 * Reacts to the billing setup result by running the query chosen when the connection started.
 * Non-OK results stop here. QUERY_PURCHASES delegates to BillingManager.queryPurchases, and any
 * other type builds a single-product in-app details query and submits it through the manager's
 * client. Every failure before or at submission goes to BillingManager.onProductDetailsResponse
 * with an empty list, the same method that receives successful results.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;

import androidx.appcompat.widget.TimeoutAction;

import billingapi.BillingResponse;
import billingapi.BillingResults;
import billingapi.BillingTask;
import billingapi.PlayBillingClient;
import billingapi.ProductBuilder;
import billingapi.ProductDetailsQuery;
import billingapi.QueryProduct;

import com.google.android.gms.internal.measurement.BillingLogEntries;
import com.google.android.gms.internal.measurement.BillingLogger;
import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.gms.internal.play_billing.FrozenList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import query.ProductQueryBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Handles the billing setup result by running the requested query. */
public final class PurchaseQueryResponder {
  /**
   * Only QUERY_PURCHASES is tested; every other value means a product details query.
   */
  public final QueryType queryType;
  public final BillingManager billingManager;

  public PurchaseQueryResponder(QueryType queryType, BillingManager billingManager) {
    this.queryType = queryType;
    this.billingManager = billingManager;
  }

  /**
   * Non-OK setup results end the chain here, and nothing is retried.
   */
  public final void onPurchaseQueryResult(BillingResponse billingResult) {
    final int responseCode = billingResult.responseCode;
    if (responseCode != BillingClient.BillingResponseCode.OK) {
      return;
    }
    if (queryType == QueryType.QUERY_PURCHASES) {
      billingManager.queryPurchases();
    } else {
      // Query products
      ProductBuilder productBuilder = new ProductBuilder();
      productBuilder.productId = "fullaccessgametest";
      productBuilder.productType = "inapp";
      List<QueryProduct> products = Collections.singletonList(new QueryProduct(productBuilder));
      ProductQueryBuilder queryBuilder = new ProductQueryBuilder((DefaultConstructorMarker) null);
      // A query needs at least one product; with the one-entry list built above, this check
      // passes.
      if (products.isEmpty()) {
        throw new IllegalArgumentException("Product list cannot be empty.");
      }
      // Collects product types while ignoring play_pass_subs, so mixed types are rejected: two
      // distinct types give size 2 and throw, while inapp alone gives 1.
      HashSet productTypes = new HashSet<>();
      for (QueryProduct product : products) {
        if (!"play_pass_subs".equals(product.productType)) {
          productTypes.add(product.productType);
        }
      }
      if (productTypes.size() > 1) {
        throw new IllegalArgumentException("All products should be of the same product type.");
      }
      queryBuilder.productList = FrozenList.copyOf((List) products);
      ProductDetailsQuery productDetailsQuery = new ProductDetailsQuery(queryBuilder);
      PlayBillingClient billingClient = billingManager.billingClient;
      // Not-ready and unsupported clients report an empty list, and onProductDetailsResponse
      // ignores those non-OK codes.
      if (!billingClient.isReady()) {
        BillingLogger logger = billingClient.logger;
        BillingResponse notConnected = BillingResults.NOT_CONNECTED;
        logger.logFailure(BillingLogEntries.failure(2, 7, notConnected));
        billingManager.onProductDetailsResponse(notConnected, new ArrayList<>());
      } else if (!billingClient.productDetailsSupported) {
        BillingLog.e("BillingClient", "Querying product details is not supported.");
        BillingLogger logger = billingClient.logger;
        BillingResponse unsupported = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
        logger.logFailure(BillingLogEntries.failure(20, 7, unsupported));
        billingManager.onProductDetailsResponse(unsupported, new ArrayList<>());
      } else if (billingClient.submit(
              new BillingTask(billingClient, productDetailsQuery, billingManager, 3),
              30000L,
              new TimeoutAction(billingClient, billingManager, 8),
              billingClient.callbackHandler())
          == null) {
        // A null from submit counts as failure; failureResult supplies the code, and
        // onProductDetailsResponse gets an empty list.
        BillingResponse failure = billingClient.failureResult();
        billingClient.logger.logFailure(BillingLogEntries.failure(25, 7, failure));
        billingManager.onProductDetailsResponse(failure, new ArrayList<>());
      }
    }
  }
}
