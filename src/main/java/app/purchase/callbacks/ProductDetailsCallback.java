/*
 * Serves two callbacks over two held objects. As a critical section it asks an uploader's event
 * store whether events are pending for a transport context. As a product-details listener it finds
 * each product matching the held ID and builds single-product billing flow params with that
 * product's offer token. It then runs the billing client's launch path: capability checks, an
 * extras bundle, a buy-intent request awaited for up to 5000 ms, and a ProxyBillingActivity
 * started with the returned pending intent. Each failure is logged with a numeric code and its
 * result is passed to the client's u method.
 */
package app.purchase.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import billinglog.LogEntries;

import billingsupport.BillingLog;
import billingsupport.FixedList;
import billingsupport.FixedListIterator;
import billingsupport.LogEntry;
import billingsupport.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import shared.BuyIntentCallable;
import shared.ExtraParamsBuyIntentCallable;
import shared.FailureLogger;
import shared.ProductDetailsListener;

import sync.Guard;

import transport.TransportContext;

public final class ProductDetailsCallback implements Guard.CriticalSection, ProductDetailsListener {
    /**
     * Cast to TransportContext in execute but to RemoveAdsScreen in onProductDetailsResponse, so
     * it must match the interface this instance is registered under.
     */
    public final Object screen;
    /**
     * Cast to EventUploader in execute but to the String product ID in onProductDetailsResponse.
     */
    public final Object productId;

    /**
     * Takes the product ID first and the screen second, the reverse of the field order.
     */
    public ProductDetailsCallback(Object productId, Object screen) {
        this.productId = productId;
        this.screen = screen;
    }

    @Override
    public final Object execute() {
        final EventUploader config = (EventUploader) this.productId;
        TransportContext link = (TransportContext) this.screen;
        // Returns the store's answer for the held context unchanged; the Guard decides how it is
        // used.
        return config.eventStore.hasPendingEventsFor(link);
    }

    @Override
    public final void onProductDetailsResponse(List productDetailsList) {
        final String item = (String) this.productId;
        final RemoveAdsScreen screen1 = (RemoveAdsScreen) this.screen;
        // Both held values are checked before the list is touched, so a null ID or screen throws
        // immediately.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(screen1, "this$0");
        // The response list must be an ArrayList; any other List implementation throws
        // ClassCastException here.
        ArrayList productDetailsList2 = (ArrayList) productDetailsList;
        // An empty list only logs an error; no flow is launched and the summary log is skipped.
        if (productDetailsList2.isEmpty()) {
            Log.e(screen1.logTag, "onProductDetailsResponse: No products");
        } else {
            Iterator it = productDetailsList2.iterator();
            // Every product whose c equals the held ID starts its own launch attempt, so duplicate
            // matches would launch more than once. Products that don't match are ignored.
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                if (Intrinsics.areEqual(productDetails.c, item)) {
                    BillingFlowParams.ProductDetailsParams[] productDetailsParamsArr =
                            new BillingFlowParams.ProductDetailsParams[1];
                    BillingFlowParams.ProductDetailsParams.Builder builder =
                            new BillingFlowParams.ProductDetailsParams.Builder();
                    builder.a = productDetails;
                    // The offer token is copied from a().b only when a() is non-null; otherwise b
                    // keeps whatever the builder held, and the offer-token precondition below
                    // rejects a null.
                    if (productDetails.a() != null) {
                        Objects.requireNonNull(productDetails.a());
                        builder.b = productDetails.a().b;
                    }
                    Preconditions.checkNotNull(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    Preconditions.checkNotNull(builder.b, "offerToken is required for constructing ProductDetailsParams.");
                    productDetailsParamsArr[0] = new BillingFlowParams.ProductDetailsParams(builder);
                    // The array has exactly one element, so the list has size 1. The emptiness,
                    // same-type and same-package checks that follow then compare the product only
                    // with itself.
                    FixedList immutableList = FixedList.copyOf(Arrays.asList(productDetailsParamsArr));
                    ArrayList<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>(immutableList);
                    boolean hasProducts = !list.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.ProductDetailsParams firstParams = list.get(0);
                    for (int i = 0; i < list.size(); i++) {
                        BillingFlowParams.ProductDetailsParams params = list.get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // From the second entry on, each product must share the first's type d
                        // unless its type is "play_pass_subs".
                        if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    String packageName = firstParams.a.b();
                    for (BillingFlowParams.ProductDetailsParams params : list) {
                        // The package-name rule is waived when either the first product or the
                        // current one is "play_pass_subs".
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    BillingFlowParams build = new BillingFlowParams();
                    // a becomes true whenever the first product's b() is non-empty. That alone
                    // makes the extra-params flag below true, so such a product needs k on the
                    // client or fails with code 18.
                    build.a = hasProducts && !list.get(0).a.b().isEmpty();
                    build.b = null;
                    build.c = null;
                    // Every TextUtils.isEmpty call here receives the null literal and returns
                    // true, so both flags are false and the mutual-exclusion check passes.
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The update params carry no old token, no external transaction ID and zero
                    // for both modes, meaning no replacement or proration is requested.
                    BillingFlowParams.SubscriptionUpdateParams paramsBuilder = new BillingFlowParams.SubscriptionUpdateParams();
                    paramsBuilder.a = null;
                    paramsBuilder.c = 0;
                    paramsBuilder.d = 0;
                    paramsBuilder.b = null;
                    build.d = paramsBuilder;
                    // f is the legacy SKU list, left empty; g false means the offer is not flagged
                    // as personalized. e keeps an immutable copy of the single product params.
                    build.f = new ArrayList<>();
                    build.g = false;
                    build.e = FixedList.copyOf(list);

                    BillingClientImpl billingClient = (BillingClientImpl) screen1.getBillingClient();
                    FailureLogger billingLogger;
                    BillingResult billingResult;
                    LogEntry logEntry;
                    // When s() returns false, nothing is launched: the failure is logged with code
                    // 2 and result j, then reported through u.
                    if (!billingClient.s()) {
                        billingLogger = billingClient.f;
                        billingResult = com.android.billingclient.api.f_2.j;
                        logEntry = LogEntries.create(2, 2, billingResult);
                    } else {
                        // The SKU list copies build.f, which is empty here, so skuDetails is null
                        // and the product-details route is taken.
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(build.f);
                        FixedList productParamsList = build.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        FixedListIterator productIterator = (FixedListIterator) productParamsList.listIterator(0);
                        // firstProduct is the single params entry; a null entry would throw when
                        // its a is read.
                        BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams)
                                (productIterator.hasNext() ? productIterator.next() : null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        ProductDetails firstDetails = firstProduct.a;
                        String firstProductId = firstDetails.c;
                        String productType = firstDetails.d;
                        // Subscriptions need i on the client; without it the flow fails with code
                        // 9 and result l. Other product types skip this check.
                        if (!productType.equals("subs") || billingClient.i) {
                            // True if any of account ID, profile ID, external transaction ID,
                            // replacement mode, proration mode, a or g is set. Here only a can be
                            // set; for example, a product with a non-empty package name gives
                            // a=true and so hasExtraParams=true.
                            boolean hasExtraParams = !(build.b == null && build.c == null && build.d.b == null
                                    && build.d.c == 0 && build.d.d == 0 && !build.a && !build.g);
                            if (hasExtraParams && !billingClient.k) {
                                BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                billingLogger = billingClient.f;
                                billingResult = com.android.billingclient.api.f_2.f;
                                logEntry = LogEntries.create(18, 2, billingResult);
                            } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                billingLogger = billingClient.f;
                                billingResult = com.android.billingclient.api.f_2.m;
                                logEntry = LogEntries.create(19, 2, billingResult);
                            } else if (productParamsList.isEmpty() || billingClient.p) {
                                int failureCode;
                                // The success path and the error-response path use continue to
                                // move to the next product, so the shared logging after this block
                                // runs only for break launch and caught exceptions. Both of those
                                // set failureCode and billingResult first.
                                launch: {
                                    Callable callable;
                                    // With k the request carries a bundle of extras through
                                    // ExtraParamsBuyIntentCallable; without it only the product ID
                                    // and type go through BuyIntentCallable.
                                    if (billingClient.k) {
                                        boolean pendingPurchases = billingClient.l;
                                        boolean alternativeBilling = billingClient.s;
                                        String libraryVersion = billingClient.b;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        BillingFlowParams.SubscriptionUpdateParams updateParams = build.d;
                                        int replacementMode = updateParams.d;
                                        // Replacement mode d takes priority over proration mode c,
                                        // and both go under the key "prorationMode"; zero means
                                        // unset. With the zeroed update params above, neither is
                                        // written.
                                        if (replacementMode != 0) {
                                            bundle.putInt("prorationMode", replacementMode);
                                        } else {
                                            int prorationMode = updateParams.c;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(build.b)) {
                                            bundle.putString("accountId", build.b);
                                        }
                                        if (!TextUtils.isEmpty(build.c)) {
                                            bundle.putString("obfuscatedProfileId", build.c);
                                        }
                                        if (build.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(build.d.a)) {
                                            bundle.putString("oldSkuPurchaseToken", build.d.a);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(build.d.b)) {
                                            bundle.putString("originalExternalTransactionId", build.d.b);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        if (pendingPurchases) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // A non-empty SKU list selects the legacy branch. Since f
                                        // is empty here, the product-details branch below always
                                        // builds the bundle.
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                Objects.requireNonNull((SkuDetails) skuDetailsIterator.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Capacity is size minus one because the first product
                                            // is carried separately; a single product gives 0.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            // For each product, f is added as a details token only
                                            // if non-empty, the offer token is always added, and g
                                            // is added only if non-empty. Products after index 0
                                            // also add their ID and type. With one product, the
                                            // offer list holds one token and the additional lists
                                            // stay empty, so their keys are omitted.
                                            for (int i = 0; i < productParamsList.size(); i++) {
                                                BillingFlowParams.ProductDetailsParams params =
                                                        (BillingFlowParams.ProductDetailsParams) productParamsList.get(i);
                                                ProductDetails details = params.a;
                                                if (!details.f.isEmpty()) {
                                                    skuDetailsTokens.add(details.f);
                                                }
                                                offerTokens.add(params.b);
                                                if (!TextUtils.isEmpty(details.g)) {
                                                    serializedDocIds.add(details.g);
                                                }
                                                if (i > 0) {
                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(i)).a.c);
                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(i)).a.d);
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
                                        // An offer-token list requires m on the client; without it
                                        // the block is exited with code 21 and result n, before
                                        // any request is made.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                            failureCode = 21;
                                            billingResult = com.android.billingclient.api.f_2.n;
                                            break launch;
                                        }
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        boolean hasPackageName;
                                        // hasPackageName records whether skuPackageName was added,
                                        // and it feeds the API-version choice below.
                                        if (!TextUtils.isEmpty(firstProduct.a.b())) {
                                            bundle.putString("skuPackageName", firstProduct.a.b());
                                            hasPackageName = true;
                                        } else {
                                            hasPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // If the screen's intent carries a non-empty PROXY_PACKAGE
                                        // extra, that package and its versionName, read through
                                        // the package manager of e, are added. An uninstalled
                                        // package is recorded as "package not found" instead of
                                        // failing the launch.
                                        Intent activityIntent = screen1.getIntent();
                                        if (activityIntent == null) {
                                            BillingLog.warn("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Chosen in priority order: 17 when p holds and there are
                                        // product params, else 15 when n holds and a package name
                                        // was added, else 9 when l holds, else 6. For example, p
                                        // true with one product gives 17 regardless of n or l.
                                        int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                                                : billingClient.n && hasPackageName ? 15 : billingClient.l ? 9 : 6;
                                        callable = new ExtraParamsBuyIntentCallable(billingClient, apiVersion, firstProductId,
                                                productType, build, bundle);
                                    } else {
                                        callable = new BuyIntentCallable(billingClient, firstProductId, productType);
                                    }
                                    // The callable is submitted through x with 5000 and c, and the
                                    // returned future is awaited for at most 5000 ms just below.
                                    Future future = billingClient.x(callable, 5000L, null, billingClient.c);
                                    try {
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = BillingLog.getResponseCode(buyIntentBundle, "BillingClient");
                                        String debugMessage = BillingLog.getDebugMessage(buyIntentBundle, "BillingClient");
                                        // A non-zero response code builds a result from that code
                                        // and the bundle's debug message. It is logged with code
                                        // 3, reported through u, and the loop moves to the next
                                        // product.
                                        if (responseCode != 0) {
                                            BillingLog.warn("BillingClient",
                                                    "Unable to buy item, Error response code: " + responseCode);
                                            BillingResult errorResult = new BillingResult();
                                            errorResult.a = responseCode;
                                            errorResult.b = debugMessage;
                                            billingClient.f.log(LogEntries.create(3, 2, errorResult));
                                            billingClient.u(errorResult);
                                            continue;
                                        }
                                        // On success the pending intent from "BUY_INTENT" is
                                        // handed to ProxyBillingActivity started from the screen;
                                        // this path logs nothing and does not call u.
                                        Intent buyIntent = new Intent(screen1, ProxyBillingActivity.class);
                                        buyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        screen1.startActivity(buyIntent);
                                        continue;
                                    } catch (TimeoutException | CancellationException e) {
                                        BillingLog.warnWithException("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", e);
                                        failureCode = 4;
                                        billingResult = com.android.billingclient.api.f_2.k;
                                    } catch (Exception e) {
                                        BillingLog.warnWithException("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        failureCode = 5;
                                        billingResult = com.android.billingclient.api.f_2.j;
                                    }
                                }
                                // Shared by the break launch exit and both exception paths, using
                                // whichever code and result they set.
                                billingLogger = billingClient.f;
                                logEntry = LogEntries.create(failureCode, 2, billingResult);
                            } else {
                                BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                billingLogger = billingClient.f;
                                billingResult = com.android.billingclient.api.f_2.o;
                                logEntry = LogEntries.create(20, 2, billingResult);
                            }
                        } else {
                            BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                            billingLogger = billingClient.f;
                            billingResult = com.android.billingclient.api.f_2.l;
                            logEntry = LogEntries.create(9, 2, billingResult);
                        }
                    }
                    // Every failure path that does not continue ends here: the log entry is
                    // written, then the result is passed to u.
                    billingLogger.log(logEntry);
                    billingClient.u(billingResult);
                }
            }
            // Runs after the loop even when no product matched, and throws if the first list
            // element is null.
            Intrinsics.checkNotNullParameter((ProductDetails) productDetailsList2.get(0), "<set-?>");
            // Logs the list size and first element, for example "onProductDetailsResponse:
            // Initialized 2 - " followed by the first product's string form.
            Log.d(screen1.logTag, new StringBuilder("onProductDetailsResponse: Initialized ")
                    .append(productDetailsList2.size()).append(" - ").append(productDetailsList2.get(0)).toString());
        }
    }
}
