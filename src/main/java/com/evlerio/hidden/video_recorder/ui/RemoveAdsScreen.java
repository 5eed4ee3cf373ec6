package com.evlerio.hidden.video_recorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;

import billing.ConsumeResultHandler;

import c4.l_2;
import c4.m_2;
import c4.v_2;
import c4.w_2;

import callbacks.PurchaseUpdateListener;

import app.handlers.MenuOrRemoveAdsClickListener;
import clicks.SkipClickListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;
import com.evlerio.hidden.video.camera.recorder.R;

import d1.d_2;

import databinding.ActivityRemoveAdsBinding;

import billing.BillingSetupListener;
import billing.PurchaseQueryListener;
import billing.RemoveAdsClickListener;

import f.h_2;

import java.util.concurrent.ExecutorService;

import l7.u_2;

import org.json.JSONObject;

import purchases.ActivePurchasesListener;

import camera.p_2;

/**
 * Paywall for the one-time "inapp_remove_ads" product. PermissionsActivity opens it with isFrom
 * "Permission".
 */
public final class RemoveAdsScreen extends h_2 {
    public ActivityRemoveAdsBinding binding;
    public String source;
    public r_2 billingClient;
    public String productId = "inapp_remove_ads";
    public String logTag = "_RemoveAdsScreen";
    public Purchase pendingPurchase;
    public static final int DEFAULT_CODE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_remove_ads_screen, null, false);

        // Every required view is looked up in order; the first one missing is reported after the block.
        int id;
        missingId: {
            id = R.id.buy_btn;
            AppCompatButton buyBtn = (AppCompatButton) a0.c_2.d(view, id);
            if (buyBtn == null) {
                break missingId;
            }
            id = R.id.feature_list;
            if (a0.c_2.d(view, id) == null) {
                break missingId;
            }
            id = R.id.get_pre;
            if (a0.c_2.d(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_cross;
            ImageView ivCross = (ImageView) a0.c_2.d(view, id);
            if (ivCross == null) {
                break missingId;
            }
            id = R.id.lotti;
            if (a0.c_2.d(view, id) == null) {
                break missingId;
            }
            id = R.id.price_tag_layout;
            if (a0.c_2.d(view, id) == null) {
                break missingId;
            }
            id = R.id.skip;
            TextView skip = (TextView) a0.c_2.d(view, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = (TextView) a0.c_2.d(view, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.upper_layout;
            if (a0.c_2.d(view, id) == null) {
                break missingId;
            }

            binding = new ActivityRemoveAdsBinding((ConstraintLayout) view, buyBtn, ivCross, skip, tvPrice);
            setContentView(getBinding().root);


            // The client must exist before the query and connection calls below; getBillingClient
            // throws while it is null.
            billingClient = new com.android.billingclient.api.a_2(this, new PurchaseUpdateListener(this));


            r_2 client = getBillingClient();
            c4.h_2.a_2 queryParams = new c4.h_2.a_2();
            queryParams.a = "inapp";
            client.m(queryParams.a(), new PurchaseQueryListener(this));
            getBillingClient().n(new BillingSetupListener(this));

            animateButton();

            // source stays null without an "isFrom" extra; if the extra is present but not a
            // string, String.valueOf makes it "null".
            if (this.getIntent() != null && this.getIntent().hasExtra("isFrom")) {
                this.source = String.valueOf(this.getIntent().getStringExtra("isFrom"));
            }

            getBinding().skip.setOnClickListener((View.OnClickListener)(new SkipClickListener(this, 1)));
            getBinding().ivCross.setOnClickListener((View.OnClickListener)(new MenuOrRemoveAdsClickListener(this, 1)));
            getBinding().buyBtn.setOnClickListener((View.OnClickListener)(new RemoveAdsClickListener(this)));

            // This callback is always enabled and does nothing, so system back is swallowed; the
            // screen is left through skip or the cross.
            b().a(this, new BackPressCallback());
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Re-queries owned "inapp" purchases each time the screen returns to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        r_2 client = getBillingClient();
        c4.h_2.a_2 queryParams = c4.h_2.a();
        queryParams.a = "inapp";
        client.m(queryParams.a(), new ActivePurchasesListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the billing connection: releases the service binding and the executor, then marks it closed.
        com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) getBillingClient();
        client.f.d(d_2.m(12));
        try {
            client.d.a();
            if (client.h != null) {
                l_2 connection = client.h;
                synchronized (connection.a) {
                    connection.c = null;
                    connection.b = true;
                }
            }
            // Unbinds only when both the connection and the service are held, and clears the
            // connection afterwards so it cannot be unbound twice.
            if (client.h != null && client.g != null) {
                u_2.d("BillingClient", "Unbinding from service.");
                client.e.unbindService(client.h);
                client.h = null;
            }
            client.g = null;
            ExecutorService executor = client.t;
            if (executor != null) {
                executor.shutdownNow();
                client.t = null;
            }
        } catch (Exception e) {
            u_2.f("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            // Set in finally so the closed state is recorded even when a step above throws.
            client.a = 3;
        }
        // Also removes the task from recents, not just this activity.
        finishAndRemoveTask();
    }

    // Consumes the purchase; every failure is logged and passed to the listener.
    public final void acknowledgePurchase(Purchase purchase) {
        // Reads "token" and falls back to "purchaseToken". optString gives "" rather than null
        // when both are absent, so a missing token reaches the isEmpty check below.
        JSONObject json = purchase.c;
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        c4.a_2 consumeParams = new c4.a_2();
        consumeParams.a = token;
        r_2 client = getBillingClient();
        ConsumeResultHandler listener = new ConsumeResultHandler(this);
        com.android.billingclient.api.a_2 clientImpl = (com.android.billingclient.api.a_2) client;
        m_2 logger;
        int reason;
        com.android.billingclient.api.c_2 result;
        // Each early outcome logs a reason code and reports its result to the listener: 2 when the
        // client is not ready, 26 for an empty token, 27 when clientImpl.l is false.
        if (!clientImpl.s()) {
            logger = clientImpl.f;
            reason = 2;
            result = f_2.j;
        } else if (TextUtils.isEmpty(consumeParams.a)) {
            u_2.e("BillingClient", "Please provide a valid purchase token.");
            logger = clientImpl.f;
            reason = 26;
            result = f_2.g;
        } else {
            if (clientImpl.l) {
                // A null return is the only path that reports to the listener here, with reason
                // 25; otherwise the method returns without calling it.
                if (clientImpl.x(new v_2(clientImpl, consumeParams, listener), 30000L, new w_2(clientImpl, listener, 0), clientImpl.t()) == null) {
                    com.android.billingclient.api.c_2 failure = clientImpl.v();
                    clientImpl.f.c(d_2.i(25, 3, failure));
                    listener.a(failure);
                }
                return;
            }
            logger = clientImpl.f;
            reason = 27;
            result = f_2.b;
        }
        logger.c(d_2.i(reason, 3, result));
        listener.a(result);
    }

    /**
     * Throws if called before onCreate has created the client.
     */
    public final r_2 getBillingClient() {
        r_2 localClient = this.billingClient;
        if (localClient == null) {
            p_2.k("billClient");
            throw null;
        }

        return localClient;
    }

    public final ActivityRemoveAdsBinding getBinding() {
        ActivityRemoveAdsBinding localBinding = this.binding;
        if (localBinding != null) {
            return localBinding;
        } else {
            p_2.k("binding");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Same single 500 ms grow-and-shrink pulse as on the permissions screen.
     */
    public final void animateButton() {
        this.getBinding().buyBtn.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500L).withEndAction(new Runnable() {
            public final void run() {
                RemoveAdsScreen.this.getBinding().buyBtn.animate().scaleX(1f).scaleY(1f).setDuration(500L).start();
            }
        }).start();
    }
}
