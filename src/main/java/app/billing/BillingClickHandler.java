/*
 * Handles clicks on the billing screen, with mode picking one of two branches. Mode 0 starts an
 * in-app purchase, and any other mode posts a delayed GoBackRunnable on the main looper. For a
 * purchase, the first entry of billingManager.purchases and its offer token are wrapped into a
 * one-item parameter list and checked. The feature flags of the PlayBillingClient then decide
 * whether the request can go ahead, which request to build and which Bundle keys to add. A
 * response code of OK hands its BUY_INTENT to ProxyBillingActivity and sets purchaseFlowState;
 * refusals report a numbered code and return, and malformed parameters throw.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.play_billing.p;
import com.alvonix.hellofirstgrade.billing.BillingFragment;

import billingapi.PlayBillingClient;

import i4.o_2;
import i4.s_2;
import i4.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import util.Checks;

public final class BillingClickHandler implements View.OnClickListener {
    /**
     * 0 selects the purchase branch; any other value selects the delayed go-back branch.
     */
    public final int mode;
    /**
     * Supplies the view model, the activity and the isPurchaseSuccessful flag that are read on
     * each click.
     */
    public final BillingFragment fragment;

    public BillingClickHandler(BillingFragment billingFragment, int n) {
        this.mode = n;
        this.fragment = billingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Builds the flow params for the first product and launches the billing flow
                BillingFragment billingFragment = this.fragment;
                int initialState = BillingFragment.INITIAL_STATE;
                Checks.checkParameterNotNull("this$0", billingFragment);
                // The cast unboxes purchaseFlow's value, so a null value throws
                // NullPointerException here.
                boolean purchased = (Boolean) billingFragment.getViewModel().billingManager.purchaseFlow.getValue();
                // The purchase starts only once the product is loaded (isPurchaseSuccessful) and no
                // purchase flow is running; otherwise the click does nothing.
                if (billingFragment.isPurchaseSuccessful && !purchased) {
                    BillingManager billingManager = billingFragment.getViewModel().billingManager;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so a click after detachment fails before anything is built.
                    Activity activity = billingFragment.requireActivity();
                    // Calling getClass dereferences billingManager, so a null manager throws here.
                    billingManager.getClass();
                    // A false result only logs and execution goes on; the same client.a() check
                    // further down is what ends the launch when the client is not ready.
                    if (!billingManager.billingClient.a()) {
                        Log.e("haha", "launchBillingFlow: BillingClient is not ready");
                    }
                    // paramsBuilder is used as a mutable holder: z receives the product details
                    // and A the offer token, and both are read back by the checks below.
                    s4_2 paramsBuilder = new s4_2((androidx.activity.h_2) null);
                    // Index 0 is taken unchecked, so an empty purchases list would throw
                    // IndexOutOfBoundsException; BillingStateHandler sets isPurchaseSuccessful
                    // when it receives a non-empty list, which the guard above requires.
                    i4.i_2 productDetails = (i4.i_2) ((List) billingManager.purchases.getValue()).get(0);
                    paramsBuilder.z = productDetails;
                    // When productDetails.a() returns null, A is not assigned here and the
                    // offer-token check below throws unless the holder already had a value.
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        paramsBuilder.A = productDetails.a().a;
                    }
                    if ((i4.i_2) paramsBuilder.z == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if ((String) paramsBuilder.A == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // Wraps the single product into a one-element list, then copies it into an
                    // ArrayList that the checks below index into.
                    List paramsList = CollectionsKt.listOf(new i4.d_2(paramsBuilder));
                    ArrayList paramsCopy = new ArrayList<>(paramsList);
                    // Always true for the one-element list built above; the same flag also feeds
                    // flowParams.a below.
                    boolean hasParams = !paramsCopy.isEmpty();
                    if (!hasParams) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    i4.d_2 firstParams = (i4.d_2) paramsCopy.get(0);
                    // Index 0 is the reference entry, and every later entry must share its product
                    // type string d. With one entry, only the null check runs.
                    for (int index = 0; index < paramsCopy.size(); index++) {
                        i4.d_2 params = (i4.d_2) paramsCopy.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (index != 0) {
                            i4.i_2 details = params.a;
                            // For example, an inapp first entry followed by a subs entry throws,
                            // while a play_pass_subs entry is accepted after any type.
                            if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    String packageName = firstParams.a.b.optString("packageName");
                    // The package name must match the first entry's, unless either the first entry
                    // or this entry is play_pass_subs.
                    for (i4.d_2 params : (ArrayList<i4.d_2>) paramsCopy) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    i4.e_2 flowParams = new i4.e_2();
                    flowParams.a = hasParams && !((i4.d_2) paramsCopy.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    // Both TextUtils.isEmpty(null) calls return true, so hasOldPurchase is 0,
                    // hasExternalTransactionId is false, and the exclusivity check below does not
                    // throw.
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // subscriptionParams feeds the bundle later: A becomes oldSkuPurchaseToken, B
                    // becomes originalExternalTransactionId, and z or y becomes prorationMode. All
                    // are null or zero here, so none of those keys is written.
                    androidx.activity.result.i_2 subscriptionParams = new androidx.activity.result.i_2(null);
                    subscriptionParams.A = null;
                    subscriptionParams.y = 0;
                    subscriptionParams.z = 0;
                    subscriptionParams.B = null;
                    flowParams.d = subscriptionParams;
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    // flowParams.e carries the product list that drives the request, while f, the
                    // sku-details list, is set to an empty list just above.
                    flowParams.e = com.google.android.gms.internal.play_billing.e_2.v(paramsCopy);
                    PlayBillingClient client = billingManager.billingClient;
                    // The launch needs client.d and its t_2 field a to be non-null; otherwise only
                    // the else branch at the end runs.
                    if (client.d != null && ((t_2) client.d.A).a != null) {
                        // Each refusal below follows one pattern: a numbered code with an s_2
                        // result goes to client.f.G, the same result goes to client.c, and no
                        // activity is started.
                        if (!client.a()) {
                            s4_2 logger = client.f;
                            i4.f_2 result = s_2.j;
                            logger.G(u4_2.s(2, 2, result));
                            client.c(result);
                        } else {
                            // skuDetailsList is copied from the empty flowParams.f, so only
                            // productParamsList carries products on this path.
                            ArrayList skuDetailsList = new ArrayList<>();
                            skuDetailsList.addAll(flowParams.f);
                            com.google.android.gms.internal.play_billing.e_2 productParamsList = flowParams.e;
                            Iterator skuIterator = skuDetailsList.iterator();
                            androidx.activity.h_2.s(skuIterator.hasNext() ? skuIterator.next() : null);
                            Iterator productIterator = productParamsList.iterator();
                            // firstProduct is dereferenced at once, so an empty productParamsList
                            // would throw; here the list was built from the one-entry paramsCopy.
                            i4.d_2 firstProduct = (i4.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                            i4.i_2 firstDetails = firstProduct.a;
                            String productId = firstDetails.c;
                            String productType = firstDetails.d;
                            // A product whose type is exactly "subs" needs client.i; any other
                            // type skips this check.
                            if (productType.equals("subs") && !client.i) {
                                p.e("BillingClient", "Current client doesn't support subscriptions.");
                                s4_2 logger = client.f;
                                i4.f_2 result = s_2.l;
                                logger.G(u4_2.s(9, 2, result));
                                client.c(result);
                            } else {
                                androidx.activity.result.i_2 updateParams;
                                int hasExtraParams;
                                // hasExtraParams becomes 1 if any optional field is set. Since
                                // flowParams.a is true for a product with a package name, that
                                // alone makes this path require client.k.
                                if (flowParams.b == null && flowParams.c == null && (String) (updateParams = flowParams.d).B == null
                                        && updateParams.y == 0 && updateParams.z == 0 && !flowParams.a && !flowParams.g) {
                                    hasExtraParams = 0;
                                } else {
                                    hasExtraParams = 1;
                                }
                                if (hasExtraParams != 0 && !client.k) {
                                    p.e("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    s4_2 logger = client.f;
                                    i4.f_2 result = s_2.f;
                                    logger.G(u4_2.s(18, 2, result));
                                    client.c(result);
                                } else if (skuDetailsList.size() > 1 && !client.o) {
                                    p.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    s4_2 logger = client.f;
                                    i4.f_2 result = s_2.m;
                                    logger.G(u4_2.s(19, 2, result));
                                    client.c(result);
                                } else if (!productParamsList.isEmpty() && !client.p_2) {
                                    p.e("BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.");
                                    s4_2 logger = client.f;
                                    i4.f_2 result = s_2.o;
                                    logger.G(u4_2.s(20, 2, result));
                                    client.c(result);
                                } else {
                                    Future future;
                                    int errorCode;
                                    // client.k chooses between the bundle-based o_2 request built
                                    // here and the plain i4.p request in the else branch.
                                    // errorCode remembers which one ran, and it is reported when a
                                    // non-OK code comes with a null response.
                                    if (client.k) {
                                        boolean pendingPurchasesEnabled = client.l;
                                        boolean alternativeBillingEnabled = client.s;
                                        String libraryVersion = client.b;
                                        // The bundle always starts with playBillingLibraryVersion
                                        // from client.b; each later key is added only when its
                                        // source is set or its flag is true.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        androidx.activity.result.i_2 replaceParams = flowParams.d;
                                        // z takes precedence over y. For example, z = 3 with y = 1
                                        // writes prorationMode 3, and y is written only when z is
                                        // 0.
                                        int replacementMode = replaceParams.z;
                                        if (replacementMode != 0) {
                                            bundle.putInt("prorationMode", replacementMode);
                                        } else {
                                            int prorationMode = replaceParams.y;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.c);
                                        }
                                        if (flowParams.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty((String) flowParams.d.A)) {
                                            bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.A);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty((String) flowParams.d.B)) {
                                            bundle.putString("originalExternalTransactionId", (String) flowParams.d.B);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // client.l and client.s are written as true booleans only
                                        // when set; when false the keys are simply absent.
                                        if (pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                androidx.activity.h_2.s(skuDetailsIterator.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    androidx.activity.h_2.s(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Each entry adds its offer token params.b to
                                            // SKU_OFFER_ID_TOKEN_LIST, its non-empty f token and g
                                            // document id, and, from index 1 on, its id and type
                                            // to additionalSkus and additionalSkuTypes. For the
                                            // single product here, additionalSkus stays empty and
                                            // neither additional list is added.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            for (int index = 0; index < productParamsList.size(); index++) {
                                                i4.d_2 params = (i4.d_2) productParamsList.get(index);
                                                i4.i_2 details = params.a;
                                                if (!details.f.isEmpty()) {
                                                    skuDetailsTokens.add(details.f);
                                                }
                                                offerTokens.add(params.b);
                                                if (!TextUtils.isEmpty(details.g)) {
                                                    serializedDocIds.add(details.g);
                                                }
                                                if (index > 0) {
                                                    additionalSkus.add(((i4.d_2) productParamsList.get(index)).a.c);
                                                    additionalSkuTypes.add(((i4.d_2) productParamsList.get(index)).a.d);
                                                }
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // The ProductDetails path always adds
                                        // SKU_OFFER_ID_TOKEN_LIST, so on that path a client
                                        // without m stops here with code 21.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                            s4_2 logger = client.f;
                                            i4.f_2 result = s_2.n;
                                            logger.G(u4_2.s(21, 2, result));
                                            client.c(result);
                                            return;
                                        }
                                        int hasSkuPackageName;
                                        // hasSkuPackageName is set only when skuPackageName is
                                        // written, and it feeds the request-version choice below.
                                        if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                                            hasSkuPackageName = 1;
                                        } else {
                                            hasSkuPackageName = 0;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // PROXY_PACKAGE is read from the launching activity's
                                        // intent. When it is present, its versionName is looked up
                                        // through client.e's PackageManager, with a fixed text
                                        // when the package is not installed.
                                        Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            p.e("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The first matching rule wins: 17 for ProductDetails with
                                        // client.p_2, else 15 with client.n and a package name,
                                        // else 9 with client.l, else 6. For example, p_2 false, n
                                        // true and a non-empty packageName give 15.
                                        int apiVersion = client.p_2 && !productParamsList.isEmpty() ? 17
                                                : client.n && hasSkuPackageName != 0 ? 15 : client.l ? 9 : 6;
                                        // The o_2 request gets the client, version, product id and
                                        // type, flowParams and the bundle, along with a 5000 ms
                                        // argument.
                                        future = client.f(new o_2(client, apiVersion, productId, productType, flowParams, bundle),
                                                5000L, null, client.c);
                                        errorCode = 78;
                                    } else {
                                        // Without client.k, only the product id and type go into
                                        // the i4.p request, and errorCode 80 marks this path.
                                        future = client.f(new i4.p(client, productId, productType, 0), 5000L, null, client.c);
                                        errorCode = 80;
                                    }
                                    try {
                                        // A null future ends the launch with code 25 before any
                                        // wait.
                                        if (future == null) {
                                            s4_2 logger = client.f;
                                            i4.f_2 result = s_2.j;
                                            logger.G(u4_2.s(25, 2, result));
                                            client.c(result);
                                            return;
                                        }
                                        // get blocks the calling thread, which for a click is the
                                        // main thread, for up to 5000 ms. A timeout or
                                        // cancellation goes to the first catch with code 4, and
                                        // any other exception goes to the second with code 5.
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = p.a("BillingClient", response);
                                        String debugMessage = p.c("BillingClient", response);
                                        // Any code other than BillingResponseCode.OK ends the
                                        // launch; the code and debug message go into the s_2.a
                                        // result passed to client.c.
                                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                                            p.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            i4.f_2 result = s_2.a(debugMessage, responseCode);
                                            client.f.G(u4_2.s(response != null ? 23 : errorCode, 2, result));
                                            client.c(result);
                                            return;
                                        }
                                        // The BUY_INTENT parcelable from the response is forwarded
                                        // as an extra to ProxyBillingActivity, started from the
                                        // fragment's activity.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT",
                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                        // The flow runs from here on (not from the click), so a
                                        // failed launch leaves purchaseFlowState FALSE.
                                        billingManager.purchaseFlowState.set(Boolean.TRUE);
                                    } catch (TimeoutException | CancellationException exception) {
                                        p.f("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", exception);
                                        s4_2 logger = client.f;
                                        i4.f_2 result = s_2.k;
                                        logger.G(u4_2.s(4, 2, result));
                                        client.c(result);
                                        return;
                                    } catch (Exception exception) {
                                        p.f("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", exception);
                                        s4_2 logger = client.f;
                                        i4.f_2 result = s_2.j;
                                        logger.G(u4_2.s(5, 2, result));
                                        client.c(result);
                                        return;
                                    }
                                    i4.f_2 okResult = s_2.a;
                                }
                            }
                        }
                    } else {
                        // Reached when client.d or its a field is null: code 12 goes only to
                        // client.f.G, nothing reaches client.c, and purchaseFlowState is left
                        // unchanged.
                        client.f.G(u4_2.s(12, 2, s_2.q));
                    }
                }
                return;
            }
            default: {
                int initialState = BillingFragment.INITIAL_STATE;
                BillingFragment billingFragment = this.fragment;
                Checks.checkParameterNotNull("this$0", billingFragment);
                // A new Handler on the main looper runs GoBackRunnable(29, fragment) after 200 ms,
                // so onClick itself returns at once.
                new Handler(Looper.getMainLooper()).postDelayed(new GoBackRunnable(29, billingFragment), 200L);
                return;
            }
        }
    }
}
