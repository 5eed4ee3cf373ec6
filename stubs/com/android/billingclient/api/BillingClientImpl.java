// Stand-in for Play Billing's BillingClientImpl (obfuscated a_2), keeping the obfuscated member names the code uses.
// There is no Play Store here: the client connects at once (setup OK on the main looper), owns nothing, finds no
// product details and grants nothing. A test may seed ownedPurchases / productDetails and set the feature flags.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.PurchaseClient;

import billing.BillingStateListener;
import billing.PurchaseQueryParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import shared.FailureLogger;
import shared.ProductDetailsListener;

public class BillingClientImpl extends PurchaseClient {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Receivers d = new Receivers();
    public final Context e;
    public final FailureLogger f = new FailureLogger();
    public Object g;
    public c4.l_2 h;
    // Feature flags the store would report: subscriptions, extra params, API 9 (pending/acknowledge), offer tokens,
    // API 15 package name, multi-item, ProductDetails (API 17), alternative billing.
    public boolean i, k, l, m, n, o, p, s;
    public ExecutorService t;
    public final PurchasesUpdatedListener listener;
    /** Purchases the store would report as owned; only a test fills it. */
    public final List<Purchase> ownedPurchases = new ArrayList<>();
    /** Product details the store would know; only a test fills it. */
    public final List<ProductDetails> productDetails = new ArrayList<>();

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** isReady */
    public final boolean s() {
        return a == 2;
    }

    public final Handler t() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Reports a result with no purchases to the PurchasesUpdatedListener. */
    public final void u(BillingResult result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** The result for a call that could not be made. */
    public final BillingResult v() {
        return a == 0 || a == 3 ? f_2.j : f_2.k;
    }

    /** Runs the call on the client's executor; the timeout runnable runs on the handler if it has not finished. */
    public final Future<?> x(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (t == null) {
            t = Executors.newFixedThreadPool(2);
        }
        Future<?> future = t.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    @Override
    public void n(BillingStateListener stateListener) {
        if (a == 3) {
            c.post(() -> stateListener.onBillingSetupFinished(f_2.j));
            return;
        }
        // Connects at once with no service bind, while Play Billing reports setup only after
        // binding the store.
        a = 2;
        c.post(() -> stateListener.onBillingSetupFinished(f_2.i));
    }

    @Override
    public void queryPurchases(PurchaseQueryParams params, PurchasesResponseListener responseListener) {
        if (!s()) {
            c.post(() -> responseListener.onQueryPurchasesResponse(f_2.j, new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>(ownedPurchases);
        c.post(() -> responseListener.onQueryPurchasesResponse(f_2.i, owned));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener detailsListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        if (s()) {
            for (ProductDetails details : productDetails) {
                for (QueryProductDetailsParams.Product product : params.productList) {
                    if (details.c.equals(product.productId) && details.d.equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        // The listener gets no BillingResult, so a disconnected client looks like one that found
        // nothing, unlike Play Billing.
        c.post(() -> detailsListener.onProductDetailsResponse(found));
    }

    /** The purchases-updated broadcast registration; a() unregisters it. */
    public static final class Receivers {
        public boolean registered = true;

        public void a() {
            registered = false;
        }
    }
}
