/*
 * Application object that starts the ad SDKs and Paper storage, fetches remote config, and manages
 * app-open, banner and medium-rectangle ads. Activity lifecycle callbacks record the current
 * foreground activity. Process lifecycle events show an app-open ad on that activity each time the
 * app returns to the foreground, unless it is the splash screen, the stored "inapp" flag is true
 * or showAds is false. AppOpenAdManager holds one loaded ad with its load time and loading and
 * showing flags, and reloads after each show. AdHelper adds banner and medium-rectangle views to
 * containers given by screens, governed by Paper switches and ad unit IDs.
 */
package com.evlerio.hidden.video_recorder.application;

import a6.e4_2;
import a6.f4_2;
import a6.g_2;
import a6.l0_2;
import a6.m2_2;

import ads.AdsInitializationListener;
import adrequest.AdRequestConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.evlerio.hidden.video_recorder.SplashActivity;

import d7.a10;
import d7.fm;
import d7.ga0;
import d7.js;
import d7.oq;
import d7.z90;
import d7.zq;

import io.paperdb.Paper;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import na.h_2;
import na.l_2;

import o3.d_2;

import p5.k_2;

import r.z0_2;

import t5.c_2;
import t5.i_2;
import t5.j_2;

import u6.m_2;

import kotlin.jvm.internal.Intrinsics;

import app.wiring.e;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver
{
    /**
     * Shared instance that screens such as VideoViewerScreen use to fill their ad containers.
     */
    public static final AdHelper adHelper = new AdHelper();
    /**
     * Created in onCreate; onActivityStarted and onStart require it to be non-null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Not updated while an app-open ad is showing, so activities started during the ad do not
     * replace it.
     */
    public Activity currentActivity;
    /**
     * Read from "inapp" once at startup and checked by loadAd; onStart reads the stored value
     * again instead.
     */
    public boolean isPurchased;
    /**
     * When false, it blocks the startup load, the foreground show and every AdHelper ad view.
     */
    public static boolean showAds = true;

    /**
     * Called after an app-open ad closes or fails to show, or at once when no fresh ad is
     * available.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        // Activities start only after Application.onCreate returns, and the manager exists by
        // then.
        Intrinsics.checkNotNull(appOpenAdManager);
        if (!appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        MobileAds.a(this, AdsInitializationListener.INSTANCE);

        // Registered before any activity starts, so currentActivity is tracked from the first one.
        registerActivityLifecycleCallbacks(this);
        // Paper must be initialised before the "inapp" read below.
        Paper.init(this);
        MobileAds.a(this, AdsInitializationListener.INSTANCE);
        AudienceNetworkAds.initialize(this);
        Object object = Paper.book().read("inapp", Boolean.FALSE);
        Intrinsics.checkNotNull(object);
        this.isPurchased = ((Boolean) object).booleanValue();
        // Makes onStart(LifecycleOwner) run each time the app as a whole comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Apply remote config settings, then fetch and activate the latest values
        na.c_2 remoteConfig = e.c().b(l_2.class).c();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        h_2.a_2 settingsBuilder = new h_2.a_2();
        settingsBuilder.a = 0L;
        h_2 settings = new h_2(settingsBuilder);
        u7.l_2.c(remoteConfig.b, new na.a_2(remoteConfig, settings));
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.e;
        // The fetch interval comes from stored settings under this key, with a_2.i as the default
        // when none is saved. It is then passed into the fetch task.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // The fetch result is finally handed to RemoteConfigFetchListener, built with the config
        // and the value 2.
        fetchHandler.e.b().h(fetchHandler.c, new k_2(fetchHandler, minimumFetchInterval)).q(z0_2.s).p(remoteConfig.b, new d_2(remoteConfig)).c(new RemoteConfigFetchListener(remoteConfig, 2));
        // Created only after the remote config setup; the startup preload below and later
        // lifecycle callbacks use it.
        this.appOpenAdManager = new AppOpenAdManager();

        // Applies the device's default locale to the app's resource configuration.
        Locale locale = Locale.getDefault();
        locale.getLanguage();
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Preloads an app-open ad at startup when not purchased and ads are on, so one may be
        // ready for the first foreground show.
        if (!this.isPurchased && showAds && (appOpenAdManager = this.appOpenAdManager) != null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            appOpenAdManager.loadAd(applicationContext);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    /**
     * These activity callbacks only assert their arguments are non-null; onActivityStarted is the
     * only one that records anything.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Skips the splash screen. A null currentActivity passes this test and reaches the
        // non-null check below.
        if (!(this.currentActivity instanceof SplashActivity)) {
            // Storage is read again here rather than using isPurchased, so an "inapp" value saved
            // after startup takes effect.
            Object object = Paper.book().read("inapp", false);
            Intrinsics.checkNotNull(object);
            boolean booleanValue = ((Boolean) object).booleanValue();
            if (!booleanValue && showAds) {
                AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                Intrinsics.checkNotNull(appOpenAdManager);
                Activity activity = this.currentActivity;
                // Throws if no activity has been recorded yet.
                Intrinsics.checkNotNull(activity);
                appOpenAdManager.showAdIfAvailable(activity, new EmptyAdCompleteListener());
            }
            return;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Holds at most one loaded app-open ad. isLoadingAd prevents overlapping loads, and
     * isShowingAd prevents overlapping shows.
     */
    public final class AppOpenAdManager {
        /**
         * Null when no ad is loaded, and reset to null after each show or failure to show.
         */
        public v5.a_2 appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        /**
         * Epoch milliseconds of the last successful load; isAdAvailable measures age from it.
         */
        public long loadTime;

        public final void loadAd(final Context context) {
            // Does nothing while a load is pending, while a fresh ad is held, or when isPurchased
            // is true.
            if (!this.isLoadingAd && !isAdAvailable()) {
                if (!isPurchased) {
                    // Set before the request so repeated calls during a load are ignored. Either
                    // load callback or the RemoteException branch clears it.
                    this.isLoadingAd = true;
                    AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
                    AdRequestConfig adRequest = new AdRequestConfig(builder);
                    // The ad unit ID is read from Paper under "Splash_AppOpen_Ads", and falls back
                    // to the default given here.
                    Object object = Paper.book().read("Splash_AppOpen_Ads", "ca-app-pub-0000000000000000/0000000001");
                    Intrinsics.checkNotNull(object);
                    String str = (String) object;
                    v5.a_2.a_3 loadCallback = new v5.a_2.a_3() {
                        @Override
                        public final void g(Object o) {
                            // On success it stores the ad and stamps loadTime, which starts the
                            // four-hour freshness window.
                            v5.a_2 ad = (v5.a_2) o;
                            AppOpenAdManager.this.appOpenAd = ad;
                            AppOpenAdManager.this.isLoadingAd = false;
                            AppOpenAdManager.this.loadTime = new Date().getTime();
                        }

                        @Override
                        public final void f(j_2 error) {
                            // On failure only the flag is cleared, so a later loadAd call can try
                            // again.
                            AppOpenAdManager.this.isLoadingAd = false;
                        }
                    };
                    m_2.i(context, "Context cannot be null.");
                    m_2.d("#008 Must be called on the main UI thread.");
                    zq.c(context);

                    // When both the js.d and zq.B8 flags are on, the load is handed to the z90.b
                    // executor and this method returns. Otherwise the request is built on the
                    // calling thread below.
                    if ((Boolean) js.d.e()) {
                        oq flag = zq.B8;
                        if ((Boolean) a6.r_2.d.c.a(flag)) {
                            z90.b.execute(new v5.b_2(context, str, adRequest, loadCallback));
                            return;
                        }
                    }

                    m2_2 internalRequest = adRequest.a;
                    a10 adapterCreator = new a10();
                    e4_2 requestConverter = e4_2.a;
                    try {
                        f4_2 adSize = f4_2.t();
                        a6.n_2 clientApi = a6.p_2.f.b;
                        Objects.requireNonNull(clientApi);
                        l0_2 adManager = (l0_2) new g_2(clientApi, context, adSize, str, adapterCreator).d(context, false);
                        if (adManager != null) {
                            // Registers loadCallback, wrapped with the ad unit ID, before sending
                            // the converted request.
                            adManager.U3(new fm(loadCallback, str));
                            adManager.h1(requestConverter.a(context, internalRequest));
                        }
                        return;
                    } catch (RemoteException remoteException) {
                        // No callback follows a failed remote call, so the flag is cleared here
                        // and later loadAd calls may try again.
                        this.isLoadingAd = false;
                        ga0.i("#007 Could not call remote method.", remoteException);
                        return;
                    }
                }
            }
        }

        // A loaded ad is only used within four hours of loading
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 × 3600 × 1000. The comparison is strict, so an ad exactly four
            // hours old already counts as expired.
            return (this.appOpenAd != null) && (new Date().getTime() - this.loadTime < 14400000);
        }

        public final void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
            // Calls made while an ad is on screen are ignored entirely, and the listener is not
            // called.
            if (!this.isShowingAd) {
                if (!isAdAvailable()) {
                    // With no fresh ad, the listener is told at once and a new load starts for
                    // next time.
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                } else {
                    v5.a_2 ad = this.appOpenAd;
                    Intrinsics.checkNotNull(ad);
                    // The callback is installed before the ad is shown so that both outcomes below
                    // reach it. b and c each discard the used ad, notify the listener and start
                    // the next load; e does nothing.
                    ad.c(new bc.g_2() {
                        @Override
                        public final void b() {
                            AppOpenAdManager.this.appOpenAd = null;
                            AppOpenAdManager.this.isShowingAd = false;
                            // Cleared so that the loadAd call just after is not blocked.
                            AppOpenAdManager.this.isLoadingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            AppOpenAdManager.this.loadAd(activity);
                        }

                        @Override
                        public final void c(t5.a_2 error) {
                            AppOpenAdManager.this.appOpenAd = null;
                            AppOpenAdManager.this.isShowingAd = false;
                            AppOpenAdManager.this.isLoadingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            AppOpenAdManager.this.loadAd(activity);
                        }

                        @Override
                        public final void e() {
                        }
                    });
                    // Set before d(activity) so that onActivityStarted keeps currentActivity
                    // unchanged while the ad is up.
                    this.isShowingAd = true;
                    v5.a_2 ad2 = this.appOpenAd;
                    Intrinsics.checkNotNull(ad2);
                    ad2.d(activity);
                }
            }
        }
    }

    /**
     * Holds no state; each call reads its switch and ad unit ID from Paper afresh.
     */
    public static final class AdHelper {

        public final void loadMediumRectangleAd(Activity activity, final RelativeLayout relativeLayout) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (showAds) {
                // The medium rectangle is shown only when showAds is true and this switch is true;
                // a missing value counts as on. Unlike the banner, the container is not hidden
                // when the ad is off.
                Object object = Paper.book().read("MainScreen_Medium_Rectangle_Switch", Boolean.TRUE);
                Intrinsics.checkNotNull(object);
                boolean booleanValue = ((Boolean) object).booleanValue();
                if (booleanValue) {
                    i_2 adView = new t5.g_2(activity);
                    adView.setAdSize(t5.f_2.l);
                    // The ad unit ID falls back to the default given here when Paper has none
                    // stored.
                    Object object1 = Paper.book().read("MainScreen_Medium_Rectangle_Ads", "ca-app-pub-0000000000000000/0000000002");
                    Intrinsics.checkNotNull(object1);
                    String str = (String) object1;
                    adView.setAdUnitId(str);
                    AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
                    AdRequestConfig adRequest = new AdRequestConfig(builder);
                    adView.a(adRequest);
                    relativeLayout.addView(adView);
                    adView.setAdListener(new MediumRectangleAdListener(relativeLayout));
                }
            }
        }

        public final void loadBannerAd(Activity activity, LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (showAds) {
                // A missing switch value counts as on.
                Object object = Paper.book().read("AllScreen_Banner_Switch", Boolean.TRUE);
                Intrinsics.checkNotNull(object);
                boolean booleanValue = ((Boolean) object).booleanValue();
                if (booleanValue) {
                    i_2 adView = new t5.g_2(activity);
                    adView.setAdSize(t5.f_2.h);
                    Object object1 = Paper.book().read("AllScreen_Banner_Ads", "ca-app-pub-0000000000000000/0000000003");
                    Intrinsics.checkNotNull(object1);
                    String str = (String) object1;
                    adView.setAdUnitId(str);
                    AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
                    AdRequestConfig adRequest = new AdRequestConfig(builder);
                    adView.a(adRequest);
                    linearLayout.addView(adView);
                    adView.setAdListener(new BannerAdListener(linearLayout));
                    // The early return keeps the container visible; every other path reaches the
                    // GONE below.
                    return;
                }
            }
            // Reached when showAds is false or the banner switch is off.
            linearLayout.setVisibility(View.GONE);
        }

        /**
         * The about and change-icon screens' ad slot: both pass their banner container, so it gets
         * the banner.
         */
        public final void loadMyNative(Activity activity, LinearLayout linearLayout) {
            loadBannerAd(activity, linearLayout);
        }

        public static final class BannerAdListener extends c_2 {
            /**
             * The container the banner was added to, kept so a failed load can empty it.
             */
            public final LinearLayout layout;

            public BannerAdListener(LinearLayout linearLayout) {
                this.layout = linearLayout;
            }

            // Clears the container when the ad fails to load
            @Override
            public final void c(j_2 error) {
                // The container stays visible but empty, because its visibility is not changed
                // here.
                this.layout.removeAllViews();
            }

            @Override
            public final void e() {
            }
        }

        public static final class MediumRectangleAdListener extends c_2 {
            /**
             * The container the medium rectangle was added to, kept so a failed load can empty it.
             */
            public final RelativeLayout layout;

            public MediumRectangleAdListener(RelativeLayout relativeLayout) {
                this.layout = relativeLayout;
            }

            // Clears the container when the ad fails to load
            @Override
            public final void c(j_2 error) {
                this.layout.removeAllViews();
            }

            @Override
            public final void e() {
            }
        }

    }
}
