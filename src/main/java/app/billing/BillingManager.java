/*
 * Wraps a PlayBillingClient to connect to the billing service, query and acknowledge in-app
 * purchases, and publish results through observable values. startConnection binds the service and
 * hands the setup result to a PurchaseQueryResponder. That responder either calls queryPurchases
 * or submits a product details query, whose answer comes back to onProductDetailsResponse.
 * Purchase updates arrive in onPurchasesUpdated, which acknowledges each unacknowledged purchase
 * and clears the purchase-flow flag on cancel or failure. Each billing call checks that the client
 * is ready first and reports failures to the same listener as successes, so callers see one result
 * path.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.TimeoutAction;

import billingapi.AcknowledgeParams;
import billingapi.BillingResponse;
import billingapi.BillingResults;
import billingapi.BillingServiceConnection;
import billingapi.BillingTask;
import billingapi.PlayBillingClient;
import billingapi.ProductDetailsListener;
import billingapi.ProductInfo;
import billingapi.PurchasesListener;

import kotlin.collections.EmptyList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.BillingLogEntries;
import com.google.android.gms.internal.measurement.BillingLogger;
import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.gms.internal.play_billing.FrozenList;
import com.google.android.gms.internal.play_billing.FrozenListIterator;
import com.google.android.gms.internal.play_billing.RegularFrozenList;

import dispatch.DispatchingCallback;

import flow.MutableValue;
import flow.ReadOnlyValue;
import flow.Values;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class BillingManager implements PurchasesListener, ProductDetailsListener {
    public final PlayBillingClient billingClient;

    /**
     * Holds product details, not Purchase objects: it starts as an empty list and
     * onProductDetailsResponse replaces it with a one-element list of the matched product.
     */
    public final MutableValue purchasesState = Values.create(EmptyList.INSTANCE);
    /**
     * Read-only view of purchasesState for observers; writes go only through the mutable value.
     */
    public final ReadOnlyValue purchases = new ReadOnlyValue(purchasesState);

    /**
     * Starts false; observers read it through connected.
     */
    public final MutableValue connectedState = Values.create(Boolean.FALSE);
    public final ReadOnlyValue connected = new ReadOnlyValue(connectedState);

    /**
     * Starts false; onPurchasesUpdated sets it back to false on a cancel, on any non-OK code, and
     * on an OK response with no purchases.
     */
    public final MutableValue purchaseFlowState = Values.create(Boolean.FALSE);
    public final ReadOnlyValue purchaseFlow = new ReadOnlyValue(purchaseFlowState);

    /**
     * The purchased (premium) state: the billing view model's one flow, handed over when it makes this
     * manager; the purchases query and acknowledged purchases set it.
     */
    public MutableStateFlow<Boolean> purchasedState;

    /**
     * Passing this manager as the listener routes the client's purchase updates to
     * onPurchasesUpdated.
     */
    public BillingManager(Context context) {
        this.billingClient = new PlayBillingClient(context, this);
    }

    /**
     * Makes sure a connection exists and then runs the query that queryType selects; each
     * immediate outcome, including failures, goes to one PurchaseQueryResponder, which drops any
     * non-OK result.
     */
    public final void startConnection(QueryType queryType) {
        PlayBillingClient billingClient = this.billingClient;
        PurchaseQueryResponder responder = new PurchaseQueryResponder(queryType, this);
        // A client that is already ready skips binding and reports CONNECTION_VALID straight to
        // the responder, so the query can still run.
        if (billingClient.isReady()) {
            BillingLog.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.logger.logApiCall(BillingLogEntries.apiCall(6));
            responder.onPurchaseQueryResult(BillingResults.CONNECTION_VALID);
        } else {
            int connectionState = billingClient.clientState;
            int failureReason = 1;
            // State 1 means a connect is already in flight (as the log says), so this call reports
            // ALREADY_CONNECTING instead of starting a second bind.
            if (connectionState == 1) {
                BillingLog.e("BillingClient", "Client is already in the process of connecting to billing service.");
                BillingLogger logger = billingClient.logger;
                BillingResponse alreadyConnecting = BillingResults.ALREADY_CONNECTING;
                logger.logFailure(BillingLogEntries.failure(37, 6, alreadyConnecting));
                responder.onPurchaseQueryResult(alreadyConnecting);
            } else if (billingClient.clientState == 3) {
                BillingLog.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                BillingLogger logger = billingClient.logger;
                BillingResponse notConnected = BillingResults.NOT_CONNECTED;
                logger.logFailure(BillingLogEntries.failure(38, 6, notConnected));
                responder.onPurchaseQueryResult(notConnected);
            } else {
                // Marks the client as connecting before binding, so a second call made during the
                // bind takes the state-1 branch.
                billingClient.clientState = 1;
                BillingLog.d("BillingClient", "Starting in-app billing setup.");
                // The connection holds the responder and is stored before bindService, because the
                // bind call passes this same field.
                billingClient.serviceConnection = new BillingServiceConnection(billingClient, responder);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Resolves the billing bind action inside the Play Store package; only the first
                // match is used.
                List<ResolveInfo> services =
                        billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        // Binds only when the resolved service belongs to com.android.vending and
                        // has a class name; a null serviceInfo leaves failureReason at its initial
                        // 1.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns
                            // without reporting anything, because the responder was handed to the
                            // service connection.
                            if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, 1)) {
                                BillingLog.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            BillingLog.e("BillingClient", "Connection to Billing service is blocked.");
                            failureReason = 39;
                        } else {
                            BillingLog.e("BillingClient", "The device doesn't have valid Play Store.");
                            failureReason = 40;
                        }
                    }
                } else {
                    failureReason = 41;
                }
                // Every path that reaches here failed to bind, so the state goes back to 0 and a
                // later startConnection can try again. The reason code records which check failed;
                // for example, no resolved services gives 41.
                billingClient.clientState = 0;
                BillingLog.d("BillingClient", "Billing service unavailable on device.");
                BillingLogger logger = billingClient.logger;
                BillingResponse unavailable = BillingResults.BILLING_UNAVAILABLE;
                logger.logFailure(BillingLogEntries.failure(failureReason, 6, unavailable));
                responder.onPurchaseQueryResult(unavailable);
            }
        }
    }

    /**
     * Queries owned in-app purchases; the DispatchingCallback built with this manager receives
     * both results and failures.
     */
    public final void queryPurchases() {
        PlayBillingClient billingClient = this.billingClient;
        if (!billingClient.isReady()) {
            Log.e("haha", "queryPurchases: BillingClient is not ready");
        }
        DispatchingCallback listener = new DispatchingCallback(7, this);
        // A client that is not ready reports NOT_CONNECTED with an empty list and submits nothing.
        if (!billingClient.isReady()) {
            BillingLogger logger = billingClient.logger;
            BillingResponse notConnected = BillingResults.NOT_CONNECTED;
            logger.logFailure(BillingLogEntries.failure(2, 9, notConnected));
            FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
            listener.onResult(notConnected, RegularFrozenList.EMPTY);
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLog.e("BillingClient", "Please provide a valid product type.");
            BillingLogger logger = billingClient.logger;
            BillingResponse invalidType = BillingResults.INVALID_PRODUCT_TYPE;
            logger.logFailure(BillingLogEntries.failure(50, 9, invalidType));
            FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
            listener.onResult(invalidType, RegularFrozenList.EMPTY);
        } else if (billingClient.submit(
                new BillingTask(billingClient, "inapp", listener, 2),
                30000L,
                new TimeoutAction(billingClient, listener, 7),
                billingClient.callbackHandler()) == null) {
            // A null from submit is treated as failure: failureResult supplies the code, and the
            // listener still gets an empty list.
            BillingResponse failure = billingClient.failureResult();
            billingClient.logger.logFailure(BillingLogEntries.failure(25, 9, failure));
            FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
            listener.onResult(failure, RegularFrozenList.EMPTY);
        }
    }

    /**
     * Keeps only the product whose id is fullaccessgametest, wrapped in a one-element list. Non-OK
     * or empty responses leave purchasesState unchanged, and if the id appears twice the later
     * entry wins.
     */
    @Override
    public final void onProductDetailsResponse(BillingResponse billingResult, ArrayList list) {
        final int responseCode = billingResult.responseCode;
        if (responseCode == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductInfo productDetails = (ProductInfo) iterator.next();
                if (Objects.equals(productDetails.productId, "fullaccessgametest")) {
                    List<ProductInfo> list2 = Collections.singletonList(productDetails);
                    purchasesState.set(list2);
                }
            }
        }
    }

    /**
     * Acknowledges each unacknowledged purchase in list order; null and already-acknowledged
     * entries are skipped.
     */
    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List list) {
        int responseCode = billingResult.responseCode;
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                if (purchase != null) {
                    if (!purchase.isAcknowledged()) {
                        String token =
                                purchase.getPurchaseToken();
                        // A null token throws and ends the whole loop, so later purchases in the
                        // same list are not acknowledged.
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams params = new AcknowledgeParams(null);
                        params.purchaseToken = token;
                        // This dispatcher, built with the purchase and code 22, receives the
                        // acknowledge outcome, including each early failure below.
                        ResponseDispatcher acknowledgePurchaseResponseListener =
                                new ResponseDispatcher(purchase, 22, this);
                        PlayBillingClient billingClient = this.billingClient;
                        if (!billingClient.isReady()) {
                            BillingLogger logger = billingClient.logger;
                            BillingResponse notConnected = BillingResults.NOT_CONNECTED;
                            logger.logFailure(BillingLogEntries.failure(2, 3, notConnected));
                            acknowledgePurchaseResponseListener.onResponse(notConnected);
                            // continue moves on to the next purchase, so one purchase's failure
                            // does not stop the rest.
                            continue;
                        }
                        // Null was rejected above, so this catches an empty token and reports
                        // INVALID_PURCHASE_TOKEN.
                        if (TextUtils.isEmpty(params.purchaseToken)) {
                            BillingLog.e("BillingClient", "Please provide a valid purchase token.");
                            BillingLogger logger = billingClient.logger;
                            BillingResponse invalidToken = BillingResults.INVALID_PURCHASE_TOKEN;
                            logger.logFailure(BillingLogEntries.failure(26, 3, invalidToken));
                            acknowledgePurchaseResponseListener.onResponse(invalidToken);
                            continue;
                        }
                        // Clients without acknowledge support report ACKNOWLEDGE_UNSUPPORTED
                        // instead of submitting.
                        if (!billingClient.acknowledgeSupported) {
                            BillingLogger logger = billingClient.logger;
                            BillingResponse unsupported = BillingResults.ACKNOWLEDGE_UNSUPPORTED;
                            logger.logFailure(BillingLogEntries.failure(27, 3, unsupported));
                            acknowledgePurchaseResponseListener.onResponse(unsupported);
                            continue;
                        }
                        // Submits the acknowledge with a 30000 ms (30 s) limit; the paired
                        // TimeoutAction reports to the same dispatcher.
                        if (billingClient.submit(
                                new BillingTask(billingClient, params, acknowledgePurchaseResponseListener, 1),
                                30000L,
                                new TimeoutAction(billingClient, acknowledgePurchaseResponseListener, 5),
                                billingClient.callbackHandler()) == null) {
                            BillingResponse failure = billingClient.failureResult();
                            billingClient.logger.logFailure(BillingLogEntries.failure(25, 3, failure));
                            acknowledgePurchaseResponseListener.onResponse(failure);
                        }
                    }
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // The user cancelled, so the purchase flow is over and the flag is cleared.
            purchaseFlowState.set(Boolean.FALSE);
            Log.e("haha", "User has cancelled");
        } else {
            // Any other outcome, including OK with a null or empty list, also clears the flag.
            purchaseFlowState.set(Boolean.FALSE);
        }
    }
}
