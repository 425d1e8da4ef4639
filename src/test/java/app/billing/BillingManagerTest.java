/*
 * Drives PurchaseViewModel's billingManager directly, with and without the store service that
 * PlayStoreDevice installs. Results are read from the client's billing log, its clientState, the
 * purchases and purchaseFlow LiveData, and premiumState. The helpers build a fresh view model on
 * the Robolectric application, search the log for a reason, API call and response code, wrap a
 * code in a BillingResponse, and build a Purchase from JSON. Tests that need a live connection
 * call install() before making the view model and then wait for the client to be ready. The other
 * tests feed results straight into onPurchasesUpdated or a DispatchingCallback.
 */
package app.billing;

import static app.billing.PlayStoreDevice.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.quiz.PurchaseViewModel;

import billingapi.BillingResponse;
import billingapi.PlayBillingClient;
import billingapi.ProductInfo;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.measurement.BillingLogEntries;

import dispatch.DispatchingCallback;

import i4.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/** The billing code's connection states and response codes, against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * Each call builds a new view model, and building it already starts the connection: the tests
     * check clientState and the log right after this returns.
     */
    private static PurchaseViewModel viewModel() {
        return new PurchaseViewModel(RuntimeEnvironment.getApplication());
    }

    /**
     * True for the first log entry matching all three values; false when the log holds none.
     */
    private static boolean logged(PlayBillingClient client, int reason, int apiCall, int code) {
        for (BillingLogEntries.Entry entry : client.billingLogger.entries) {
            if (entry.reason == reason && entry.apiCall == apiCall && entry.responseCode == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the BillingResponse for a code, with an empty message.
     */
    private static BillingResponse result(int code) {
        return new f_2(code, "");
    }

    private static List<?> products(PurchaseViewModel vm) {
        return (List<?>) vm.billingManager.purchases.getValue();
    }

    /**
     * Only purchaseState and acknowledged vary; the product id and token are fixed, and the second
     * constructor argument is an empty signature.
     */
    private static Purchase purchase(int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"productId\":\"fullaccessgametest\",\"purchaseToken\":\"t1\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}", "");
    }

    @Test
    public void withoutPlayStoreBillingIsUnavailable() {
        PurchaseViewModel vm = viewModel();
        PlayBillingClient client = vm.billingManager.billingClient;
        // With no store service, building the view model already logs reason 41, API call 6, code
        // 3 and leaves clientState at 0. A product query afterwards yields an empty list and
        // premium stays off.
        assertTrue(logged(client, 41, 6, 3));
        assertEquals(0, client.clientState);
        vm.billingManager.startConnection(QueryType.QUERY_PRODUCT_DETAILS);
        ShadowLooper.idleMainLooper();
        assertTrue(products(vm).isEmpty());
        assertFalse(vm.premiumState.getValue());
    }

    @Test
    public void connectsAndFindsNoPurchase() {
        PlayStoreDevice.install();
        PurchaseViewModel vm = viewModel();
        // With the store installed, construction moves clientState to 1 at once, before the
        // connection completes; waitUntil then idles until isReady.
        assertEquals(1, vm.billingManager.billingClient.clientState);
        waitUntil(vm.billingManager.billingClient::isReady);
        assertTrue(vm.billingManager.billingClient.productDetailsSupported);
        assertFalse(vm.premiumState.getValue());
    }

    @Test
    public void productQueryAskedWhileConnectingIsAnsweredAlreadyConnecting() {
        PlayStoreDevice.install();
        PurchaseViewModel vm = viewModel();
        // The query is asked while the connection started by construction is still pending, so its
        // entry (reason 37, code 5) is checked before any waiting.
        vm.billingManager.startConnection(QueryType.QUERY_PRODUCT_DETAILS);
        assertTrue(logged(vm.billingManager.billingClient, 37, 6, 5));
        waitUntil(vm.billingManager.billingClient::isReady);
        assertTrue(products(vm).isEmpty());
    }

    @Test
    public void connectedClientQueriesProductsAtOnce() {
        PlayStoreDevice.install();
        PurchaseViewModel vm = viewModel();
        waitUntil(vm.billingManager.billingClient::isReady);
        vm.billingManager.startConnection(QueryType.QUERY_PRODUCT_DETAILS);
        // Once the client is ready, the query is logged with reason 0 and code 0 straight away,
        // while the single product arrives only after later looper passes.
        assertTrue(logged(vm.billingManager.billingClient, 0, 6, 0));
        waitUntil(() -> products(vm).size() == 1);
        ProductInfo product = (ProductInfo) products(vm).get(0);
        assertEquals("fullaccessgametest", product.productId);
        assertEquals("inapp", product.d);
    }

    @Test
    public void closedClientIsNotReopened() {
        PlayStoreDevice.install();
        PurchaseViewModel vm = viewModel();
        waitUntil(vm.billingManager.billingClient::isReady);
        // Assigning clientState 3 to a ready client makes both startConnection and queryPurchases
        // log response code -1, under API calls 6 and 9.
        vm.billingManager.billingClient.clientState = 3;
        vm.billingManager.startConnection(QueryType.QUERY_PRODUCT_DETAILS);
        assertTrue(logged(vm.billingManager.billingClient, 38, 6, -1));
        vm.billingManager.queryPurchases();
        assertTrue(logged(vm.billingManager.billingClient, 2, 9, -1));
    }

    @Test
    public void recordedPurchaseIsAcknowledgedAndTurnsPremiumOn() {
        InAppBillingService store = PlayStoreDevice.install();
        PurchaseViewModel vm = viewModel();
        waitUntil(vm.billingManager.billingClient::isReady);
        assertFalse(vm.premiumState.getValue());
        // Nothing here asks again after the recording: the connected manager picks up the purchase
        // by itself, turns premium on and leaves the returned token acknowledged.
        String token = store.recordPurchase("fullaccessgametest");
        waitUntil(vm.premiumState::getValue);
        assertTrue(store.isAcknowledged(token));
    }

    @Test
    public void purchaseRecordedEarlierIsFoundByTheStartQuery() {
        InAppBillingService store = PlayStoreDevice.install();
        // Recorded before the view model exists, so the purchases query run at connection must
        // find it. A second view model then reaches premium from the same purchase, now
        // acknowledged.
        String token = store.recordPurchase("fullaccessgametest");
        PurchaseViewModel vm = viewModel();
        waitUntil(vm.premiumState::getValue);
        assertTrue(store.isAcknowledged(token));
        // A later query finds the acknowledged purchase directly.
        PurchaseViewModel again = viewModel();
        waitUntil(again.premiumState::getValue);
    }

    @Test
    public void cancelledOrFailedPurchaseFlowEndsUnpaid() {
        PurchaseViewModel vm = viewModel();
        // Codes 1, 6 and 7 each arrive with a null purchase list right after the flow flag is set
        // true; each must clear purchaseFlow again, and premium is never set.
        for (int code : new int[] {1, 6, 7}) {
            vm.billingManager.purchaseFlowState.setValue(Boolean.TRUE);
            vm.billingManager.onPurchasesUpdated(result(code), null);
            assertFalse((Boolean) vm.billingManager.purchaseFlow.getValue());
        }
        assertFalse(vm.premiumState.getValue());
    }

    @Test
    public void purchaseNotAcknowledgedWithoutConnectionLeavesPremiumOff() throws Exception {
        PurchaseViewModel vm = viewModel();
        // No store is installed, so the client never connected. An unacknowledged purchase with
        // state 0 makes the manager log reason 2, API call 3, code -1, and premium stays off.
        vm.billingManager.onPurchasesUpdated(result(0), Collections.singletonList(purchase(0, false)));
        assertTrue(logged(vm.billingManager.billingClient, 2, 3, -1));
        assertFalse(vm.premiumState.getValue());
    }

    @Test
    public void purchasesQueryResultSetsPremium() throws Exception {
        PurchaseViewModel vm = viewModel();
        // Trace through the callback: state 4, not acknowledged, leaves premium false; state 0,
        // acknowledged, sets it true; a -1 result with an empty list keeps it true; a 0 result
        // with an empty list sets it false.
        DispatchingCallback callback = new DispatchingCallback(7, vm.billingManager);
        callback.onResult(result(0), List.of(purchase(4, false)));
        assertFalse(vm.premiumState.getValue());
        callback.onResult(result(0), List.of(purchase(0, true)));
        assertTrue(vm.premiumState.getValue());
        callback.onResult(result(-1), List.of());
        assertTrue(vm.premiumState.getValue());
        callback.onResult(result(0), List.of());
        assertFalse(vm.premiumState.getValue());
    }
}
