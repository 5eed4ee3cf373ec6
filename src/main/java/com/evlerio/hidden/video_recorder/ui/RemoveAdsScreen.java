/*
 * Shows the remove-ads purchase screen and owns the billing client it creates in onCreate, after
 * the required views are checked and bound. onCreate queries one-time ("inapp") purchases with a
 * PurchaseQueryListener and calls n with a BillingSetupListener. onResume repeats the purchase
 * query with an ActivePurchasesListener, so on first start both listeners get a query.
 * acknowledgePurchase consumes a purchase by its token through the same client. onDestroy tears
 * that client down, so getBillingClient must not be used after it.
 */
package com.evlerio.hidden.video_recorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.PurchaseClient;

import billing.ConsumeResultHandler;

import c4.l_2;
import shared.FailureLogger;
import c4.v_2;
import c4.w_2;

import callbacks.PurchaseUpdateListener;

import app.handlers.MenuOrRemoveAdsClickListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;
import com.evlerio.hidden.video.camera.recorder.R;

import billinglog.LogEntries;

import databinding.ActivityRemoveAdsBinding;

import billing.BillingSetupListener;
import billing.PurchaseQueryParams;
import billing.PurchaseQueryListener;
import billing.RemoveAdsClickListener;

import androidx.appcompat.app.AppCompatActivity;
import views.ViewLookup;

import java.util.concurrent.ExecutorService;

import billingsupport.BillingLog;

import org.json.JSONObject;

import purchases.ActivePurchasesListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsScreen extends AppCompatActivity {
    public ActivityRemoveAdsBinding binding;
    /**
     * Holds the "isFrom" extra, for example "Permission" when opened from PermissionsActivity;
     * stays null when the extra is absent.
     */
    public String source;
    public PurchaseClient billingClient;
    public String productId = "inapp_remove_ads";
    public String logTag = "_RemoveAdsScreen";
    public Purchase pendingPurchase;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a ConstraintLayout for the binding cast
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_remove_ads_screen, null, false);

        // Every required view is looked up in order; the first one missing is reported after the block.
        int id;
        missingId: {
            id = R.id.buy_btn;
            AppCompatButton buyBtn = ViewLookup.findChildViewById(view, id);
            if (buyBtn == null) {
                break missingId;
            }
            id = R.id.feature_list;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.get_pre;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_cross;
            ImageView ivCross = ViewLookup.findChildViewById(view, id);
            if (ivCross == null) {
                break missingId;
            }
            id = R.id.lotti;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.price_tag_layout;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.skip;
            TextView skip = ViewLookup.findChildViewById(view, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewLookup.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.upper_layout;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }

            binding = new ActivityRemoveAdsBinding((ConstraintLayout) view, buyBtn, ivCross, skip, tvPrice);
            setContentView(getBinding().root);


            // Must be assigned before any getBillingClient call below, which throws while the
            // field is null.
            billingClient = new com.android.billingclient.api.BillingClientImpl(this, new PurchaseUpdateListener(this));


            PurchaseClient client = getBillingClient();
            PurchaseQueryParams.Builder queryParams = PurchaseQueryParams.newBuilder();
            // "inapp" limits the query to one-time products.
            queryParams.productType = "inapp";
            client.queryPurchases(queryParams.build(), new PurchaseQueryListener(this));
            getBillingClient().n(new BillingSetupListener(this));

            animateButton();

            if (this.getIntent() != null && this.getIntent().hasExtra("isFrom")) {
                // String.valueOf turns a null result (an extra that is not a String) into the text
                // "null" rather than leaving source null.
                this.source = String.valueOf(this.getIntent().getStringExtra("isFrom"));
            }

            // Skip and the cross icon share one behaviour: each gets a
            // MenuOrRemoveAdsClickListener with argument 1.
            getBinding().skip.setOnClickListener(new MenuOrRemoveAdsClickListener(this, 1));
            getBinding().ivCross.setOnClickListener(new MenuOrRemoveAdsClickListener(this, 1));
            getBinding().buyBtn.setOnClickListener(new RemoveAdsClickListener(this));

            // Tied to this activity's lifecycle; while it is enabled, the dispatcher hands back
            // presses to it instead of finishing the activity.
            getOnBackPressedDispatcher().addCallback(this, new BackPressCallback());
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        PurchaseClient client = getBillingClient();
        PurchaseQueryParams.Builder queryParams = PurchaseQueryParams.newBuilder();
        queryParams.productType = "inapp";
        client.queryPurchases(queryParams.build(), new ActivePurchasesListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the billing connection: releases the service binding and the executor, then marks it closed.
        com.android.billingclient.api.BillingClientImpl client = (com.android.billingclient.api.BillingClientImpl) getBillingClient();
        // The log entry is written before teardown starts, so it is recorded even if a later step
        // throws.
        client.f.d(LogEntries.m(12));
        try {
            client.d.a();
            if (client.h != null) {
                l_2 connection = client.h;
                // The connection's c and b fields are changed together while holding the lock on
                // its a field.
                synchronized (connection.a) {
                    connection.c = null;
                    connection.b = true;
                }
            }
            // The service is unbound only when both h and g are set, and h is cleared right after,
            // so a second pass skips the unbind.
            if (client.h != null && client.g != null) {
                BillingLog.d("BillingClient", "Unbinding from service.");
                client.e.unbindService(client.h);
                client.h = null;
            }
            client.g = null;
            ExecutorService executor = client.t;
            if (executor != null) {
                // shutdownNow interrupts running tasks and drops queued ones; the field is then
                // nulled.
                executor.shutdownNow();
                client.t = null;
            }
        } catch (Exception e) {
            // Any teardown exception is logged and not rethrown, so onDestroy always completes.
            BillingLog.warnWithException("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            // Runs even after an exception, so the client's state field always ends at 3.
            client.a = 3;
        }
    }

    // Consumes the purchase; every failure is logged and passed to the listener.
    public final void acknowledgePurchase(Purchase purchase) {
        // optString never returns null: it falls back to "purchaseToken", then to an empty string,
        // and an empty token is caught by the isEmpty branch below.
        JSONObject json = purchase.c;
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        c4.a_2 consumeParams = new c4.a_2();
        consumeParams.a = token;
        PurchaseClient client = getBillingClient();
        ConsumeResultHandler listener = new ConsumeResultHandler(this);
        com.android.billingclient.api.BillingClientImpl clientImpl = (com.android.billingclient.api.BillingClientImpl) client;
        FailureLogger logger;
        int reason;
        com.android.billingclient.api.BillingResult result;
        // There are three early failure cases: s() false (reason 2), empty token (reason 26) and l
        // false (reason 27). Each is logged with its reason and passed to listener.a.
        if (!clientImpl.s()) {
            logger = clientImpl.f;
            reason = 2;
            result = f_2.j;
        } else if (TextUtils.isEmpty(consumeParams.a)) {
            BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
            logger = clientImpl.f;
            reason = 26;
            result = f_2.g;
        } else {
            if (clientImpl.l) {
                // The consume is handed to x with a v_2 task, 30000L and a w_2 built on the same
                // listener. A null return means it was not scheduled, so the result from v() is
                // logged as reason 25 and sent to the listener.
                if (clientImpl.x(new v_2(clientImpl, consumeParams, listener), 30000L, new w_2(clientImpl, listener, 0), clientImpl.t()) == null) {
                    com.android.billingclient.api.BillingResult failure = clientImpl.v();
                    clientImpl.f.log(LogEntries.create(25, 3, failure));
                    listener.a(failure);
                }
                // Returns here so the shared logging after the branches does not run a second
                // time.
                return;
            }
            logger = clientImpl.f;
            reason = 27;
            result = f_2.b;
        }
        logger.log(LogEntries.create(reason, 3, result));
        listener.a(result);
    }

    /**
     * Throws with the name "billClient" if called before onCreate created the client.
     */
    public final PurchaseClient getBillingClient() {
        PurchaseClient localClient = this.billingClient;
        if (localClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billClient");
            throw null;
        }

        return localClient;
    }

    public final ActivityRemoveAdsBinding getBinding() {
        ActivityRemoveAdsBinding localBinding = this.binding;
        if (localBinding != null) {
            return localBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * super routes the press through the back dispatcher, where the enabled BackPressCallback
     * consumes it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * One pulse of the buy button: it scales to 1.2x over 500 ms, then back to 1x over another 500
     * ms.
     */
    public final void animateButton() {
        this.getBinding().buyBtn.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500L).withEndAction(new Runnable() {
            public final void run() {
                RemoveAdsScreen.this.getBinding().buyBtn.animate().scaleX(1f).scaleY(1f).setDuration(500L).start();
            }
        }).start();
    }
}
