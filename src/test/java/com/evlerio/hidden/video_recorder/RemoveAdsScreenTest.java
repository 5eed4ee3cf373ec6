package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.evlerio.hidden.video_recorder.ui.AboutUsActivity;
import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import io.paperdb.Paper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class RemoveAdsScreenTest extends AppTestBase {

    @Test
    public void paywallConnectsBuysUnpaidAndLeavesToTheMenu() {
        // This is not the first run, so Skip starts the menu and then the paywall. Index 1 is the
        // paywall's intent.
        Paper.book().write("firstTime", false);
        Robolectric.buildActivity(PermissionsActivity.class).setup().get().getBinding().tvSkip.performClick();
        Intent intent = started().get(1);
        // The paywall is told that it was opened from the permission screen.
        assertEquals("Permission", intent.getStringExtra("isFrom"));
        ActivityController<RemoveAdsScreen> controller = Robolectric.buildActivity(RemoveAdsScreen.class, intent).setup();
        RemoveAdsScreen screen = controller.get();
        BillingClientImpl client = (BillingClientImpl) screen.getBillingClient();
        // Idle so the billing connection settles before its state is asserted.
        idle(100);
        assertTrue(client.s());

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(manager);
        // With no active network, a buy only shows a toast. The network is restored so the later
        // buys reach the client.
        net.setActiveNetworkInfo(null);
        screen.getBinding().buyBtn.performClick();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        net.setActiveNetworkInfo(network);

        // The unpaid stand-in knows the product but never lets the flow through; nothing is granted.
        client.productDetails.add(new ProductDetails("inapp_remove_ads", "inapp", "offer"));
        assertEquals("onPurchasesUpdated: -2 Client does not support ProductDetails.", buy(screen));
        assertFalse(Paper.book().contains("inapp"));

        // Back is swallowed on the paywall. Only skip or the cross finishes it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.getBinding().skip.performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(3, client.a);
        // Opened with no intent, the cross still finishes the paywall and starts no other screen.
        RemoveAdsScreen other = Robolectric.buildActivity(RemoveAdsScreen.class).setup().get();
        other.getBinding().ivCross.performClick();
        assertTrue(other.isFinishing());
        assertTrue(screens().isEmpty());
    }

    @Test
    public void buyReportsEachRefusalOfTheClient() {
        RemoveAdsScreen screen = Robolectric.buildActivity(RemoveAdsScreen.class).setup().get();
        BillingClientImpl client = (BillingClientImpl) screen.getBillingClient();
        idle(100);
        // Each buy below changes one setting and expects the next refusal. The settings stay
        // changed, so the order of these steps matters.
        ProductDetails details = new ProductDetails("inapp_remove_ads", "inapp", "offer");
        client.productDetails.add(details);
        details.packageName = "com.other";
        assertEquals("onPurchasesUpdated: -2 Client does not support extra params.", buy(screen));
        details.packageName = "";
        client.p = true;
        assertEquals("onPurchasesUpdated: 3 Billing service unavailable on device.", buy(screen));
        client.k = true;
        assertEquals("onPurchasesUpdated: -2 Client does not support offer_id_token.", buy(screen));
        client.m = true;
        assertEquals("onPurchasesUpdated: 3 Billing service unavailable on device.", buy(screen));
        // The connection drops between the product query and its answer.
        screen.getBinding().buyBtn.performClick();
        // The click comes first and the connection is dropped before idling. buy(null) then only
        // idles and reads the answer.
        client.a = 0;
        assertEquals("onPurchasesUpdated: -1 Service connection is disconnected.", buy(null));
        // None of the refusals stores "inapp" or opens a screen.
        assertFalse(Paper.book().contains("inapp"));
        assertTrue(screens().isEmpty());
    }

    @Test
    public void onlyAnAcknowledgedPurchaseRemovesAds() throws Exception {
        RemoveAdsScreen screen = Robolectric.buildActivity(RemoveAdsScreen.class).setup().get();
        BillingClientImpl client = (BillingClientImpl) screen.getBillingClient();
        idle(100);
        BillingResult cancelled = new BillingResult();
        // Response code 1 is logged as it is, and nothing is acknowledged.
        cancelled.a = 1;
        assertEquals("onPurchasesUpdated: 1 ", bought(client, cancelled, "tok"));
        assertEquals("acknowledgePurchase: -2 Client does not support acknowledging purchases.", bought(client, ok(), "tok"));
        client.l = true;
        // The empty token makes acknowledgement fail, even with acknowledging enabled.
        assertEquals("acknowledgePurchase: 5 Invalid purchase token.", bought(client, ok(), ""));
        client.a = 0;
        assertEquals("acknowledgePurchase: -1 Service connection is disconnected.", bought(client, ok(), "tok"));
        // While acknowledgement fails, the purchase flag stays unset and the screen stays open.
        assertFalse(Paper.book().contains("inapp"));
        assertFalse(screen.isFinishing());

        // In this connection state acknowledgement succeeds. It stores "inapp" as true and
        // finishes the paywall.
        client.a = 2;
        bought(client, ok(), "tok");
        assertTrue(Paper.book().read("inapp", false));
        assertTrue(screen.isFinishing());

        // From now on: no banner, and the splash goes straight to the menu.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(0, about.getBinding().bannerContainer.getChildCount());
        // Recording permissions are granted so the splash skips onboarding. idle(8500) covers its
        // delay before it routes.
        grantRecording();
        started();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(8500);
        assertEquals(List.of("MenuActivity"), screens());
    }

    @Test
    public void anOwnedPurchaseFoundOnCreateOrResumeRemovesAds() throws Exception {
        // Create only. The owned purchase added before idling is seen when the connection
        // completes.
        RemoveAdsScreen created = Robolectric.buildActivity(RemoveAdsScreen.class).create().get();
        ((BillingClientImpl) created.getBillingClient()).ownedPurchases.add(purchase("tok", true));
        idle(100);
        assertTrue(Paper.book().read("inapp", false));
        assertTrue(created.isFinishing());

        Paper.book().delete("inapp");
        // setup() and idle first, so the create-time check has already run with nothing owned. The
        // purchase added afterwards is found only on resume.
        ActivityController<RemoveAdsScreen> controller = Robolectric.buildActivity(RemoveAdsScreen.class).setup();
        idle(100);
        ((BillingClientImpl) controller.get().getBillingClient()).ownedPurchases.add(purchase("tok", true));
        assertFalse(Paper.book().contains("inapp"));
        // A pause and resume is enough to check owned purchases again.
        controller.pause().resume();
        idle(100);
        assertTrue(Paper.book().read("inapp", false));
        assertTrue(controller.get().isFinishing());
    }

    private static BillingResult ok() {
        return com.android.billingclient.api.f_2.i;
    }

    /** The store reports a purchase of the product; returns what the screen logged last. */
    private static String bought(BillingClientImpl client, BillingResult result, String token) throws Exception {
        // Calls the screen's purchase listener directly, as the store would report a purchase.
        client.listener.onPurchasesUpdated(result, List.of(purchase(token, false)));
        // If the client holds an executor, shut it down and wait up to 5 s. Its work has then
        // finished before the main looper is idled.
        if (client.t != null) {
            client.t.shutdown();
            client.t.awaitTermination(5, TimeUnit.SECONDS);
            client.t = null;
        }
        idle(100);
        return lastLog();
    }

    /**
     * A purchase of the remove-ads product with the given token and acknowledged flag. The
     * signature is empty.
     */
    private static Purchase purchase(String token, boolean acknowledged) throws Exception {
        return new Purchase(new JSONObject().put("productId", "inapp_remove_ads").put("purchaseToken", token)
                .put("acknowledged", acknowledged).toString(), "");
    }

    private static String buy(RemoveAdsScreen screen) {
        // A null screen skips the click and only idles, for a click that was already made.
        if (screen != null) {
            screen.getBinding().buyBtn.performClick();
        }
        idle(100);
        return lastLog();
    }

    private static String lastLog() {
        // Reads the last message under the "_RemoveAdsScreen" tag. This throws if nothing was
        // logged.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("_RemoveAdsScreen");
        return logs.get(logs.size() - 1).msg;
    }
}
