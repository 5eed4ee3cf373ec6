package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evlerio.hidden.video_recorder.application.MyApplication;
import com.evlerio.hidden.video_recorder.ui.AboutUsActivity;
import com.evlerio.hidden.video_recorder.ui.InterstitialActivity;

import io.paperdb.Paper;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AdsScreensTest extends AppTestBase {

    @Test
    public void interstitialLoadsItsUnitAndFinishesOkOnNoFill() {
        Intent intent = new Intent(app, InterstitialActivity.class).putExtra("adIds", "unit-7");
        InterstitialActivity ad = Robolectric.buildActivity(InterstitialActivity.class, intent).create().get();
        assertEquals("unit-7", ad.adIds);
        // Back is ignored while the ad loads. The activity finishes only after the failed load
        // runs on the looper.
        ad.onBackPressed();
        assertFalse(ad.isFinishing());
        idle(100);
        assertTrue(ad.isFinishing());
        // No fill still reports RESULT_OK, so the caller goes on as after a shown ad.
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
        // Without the "adIds" extra the activity uses its default unit.
        assertEquals("ca-app-pub-0000000000000000/0000000000",
                Robolectric.buildActivity(InterstitialActivity.class).create().get().adIds);
    }

    @Test
    public void adContainersFillEmptyOnFailureAndHideWhenSwitchedOff() {
        Activity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        LinearLayout banner = new LinearLayout(screen);
        RelativeLayout rectangle = new RelativeLayout(screen);
        MyApplication.adHelper.loadBannerAd(screen, banner);
        MyApplication.adHelper.loadMediumRectangleAd(screen, rectangle);
        // Each container holds one child right after the request, and both are empty once the
        // failed load has run.
        assertTrue(banner.getChildAt(0) instanceof t5.i_2);
        assertTrue(rectangle.getChildAt(0) instanceof t5.i_2);
        idle(100);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, rectangle.getChildCount());

        // The switch is read from Paper storage when the ad is requested. When it is off, the slot
        // is hidden and stays empty.
        Paper.book().write("AllScreen_Banner_Switch", false);
        LinearLayout nativeSlot = new LinearLayout(screen);
        MyApplication.adHelper.loadMyNative(screen, nativeSlot);
        assertEquals(View.GONE, nativeSlot.getVisibility());
        assertEquals(0, nativeSlot.getChildCount());
    }

    @Test
    public void returningToTheForegroundShowsAFreshAppOpenAdOnly() {
        MyApplication.AppOpenAdManager manager = ((MyApplication) app).appOpenAdManager;
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        idle(100);
        // An ad loaded 5 hours ago (5 * 3600_000 ms) is too old to show. A reload starts, and when
        // it fails the old ad is kept.
        v5.a_2 stale = loaded(manager, 5 * 3600_000L);
        background(menu);
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoadingAd);
        idle(100);
        assertFalse(manager.isLoadingAd);
        assertEquals(stale, manager.appOpenAd);

        // A just-loaded ad is shown on return with a callback set. Once it is dismissed on the
        // looper, the manager drops it.
        v5.a_2 fresh = loaded(manager, 0);
        background(menu);
        assertTrue(manager.isShowingAd);
        assertTrue(fresh.callback != null);
        idle(100);
        assertFalse(manager.isShowingAd);
        assertEquals(null, manager.appOpenAd);
    }

    @Test
    public void splashTakesItsAdPathBySwitches() {
        // A loaded app-open ad is shown at the early tick and ends the countdown.
        loaded(((MyApplication) app).appOpenAdManager, 0);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The ad shown at the early tick cancels the countdown, so the following 5000 ms start no
        // second screen.
        idle(4100);
        assertEquals(List.of("PermissionsActivity"), screens());
        idle(5000);
        assertTrue(screens().isEmpty());

        // Without the app-open switch: the interstitial at the end, whose result leads on.
        Paper.book().write("Splash_AppOpen_Switch", false);
        Paper.book().write("Splash_Interstitial_Switch", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 8500 ms covers the whole countdown. The interstitial is then requested for a result with
        // the splash unit.
        idle(8500);
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("ca-app-pub-0000000000000000/2222222222", request.intent.getStringExtra("adIds"));
        // Drains the interstitial intent so that screens() sees only what the result leads to.
        started();
        InterstitialActivity ad = Robolectric.buildActivity(InterstitialActivity.class, request.intent).create().get();
        idle(100);
        // The splash moves on only when it receives the interstitial's result code.
        shadowOf(splash).receiveResult(request.intent, shadowOf(ad).getResultCode(), new Intent());
        assertEquals(List.of("PermissionsActivity"), screens());

        // A purchaser sees no interstitial: straight on at the end.
        Paper.book().write("inapp", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(8500);
        assertEquals(List.of("PermissionsActivity"), screens());

        // Neither switch: straight on at the early tick.
        Paper.book().write("inapp", false);
        Paper.book().write("Splash_Interstitial_Switch", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(4100);
        assertEquals(List.of("PermissionsActivity"), screens());
    }

    private static v5.a_2 loaded(MyApplication.AppOpenAdManager manager, long age) {
        manager.appOpenAd = new v5.a_2();
        // loadTime is wall-clock time minus age, because freshness is measured against Date.
        manager.loadTime = new Date().getTime() - age;
        return manager.appOpenAd;
    }

    private static void background(ActivityController<MenuActivity> menu) {
        // The 1000 ms wait lets ProcessLifecycleOwner send its delayed stop, so the restart counts
        // as a return to the foreground.
        menu.pause().stop();
        idle(1000);
        menu.restart();
    }
}
