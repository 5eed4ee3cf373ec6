/*
 * Countdown that drives the splash screen, ticking once a second and deciding when an ad is shown
 * and when the activity moves on through checkPermissionsAndNavigate. Settings in Paper storage
 * choose between an app-open ad, an interstitial or neither; the stored inapp flag skips ads in
 * onTick and the interstitial in onFinish. In the final five seconds, each tick checks whether an
 * app-open ad is loaded and can show it early; otherwise onFinish shows what is configured.
 * Several paths cancel the activity's stored timer after navigating, so later ticks and onFinish
 * stop.
 */
package app.handlers;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.evlerio.hidden.video_recorder.SplashActivity;
import com.evlerio.hidden.video_recorder.application.MyApplication;
import com.evlerio.hidden.video_recorder.ui.InterstitialActivity;

import io.paperdb.Paper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;


    @Override
    public final void onFinish() {
        // When showAds is false, onFinish does nothing at all; that case navigates from onTick
        // instead.
        if (MyApplication.showAds) {
            // The app-open switch defaults to true, so with nothing stored the app-open path is
            // taken.
            if (Paper.book().read("Splash_AppOpen_Switch", true)) {
                Application application = activity.getApplication();
                // Without MyApplication there is no ad manager to ask, so the splash moves on at
                // once.
                if (application instanceof MyApplication) {
                    MyApplication application2 = (MyApplication) application;
                    SplashActivity splashActivity = activity;
                    SplashAdDismissCallback helper = new SplashAdDismissCallback(splashActivity);
                    Objects.requireNonNull(application2);

                    Intrinsics.checkNotNullParameter(splashActivity, "activity");
                    MyApplication.AppOpenAdManager appOpenAdManager = application2.appOpenAdManager;

                    // With no ad manager, this branch neither shows an ad nor navigates.
                    if (appOpenAdManager == null) {
                    } else {
                        appOpenAdManager.showAdIfAvailable(splashActivity, helper);
                    }
                } else {
                    activity.checkPermissionsAndNavigate();
                }
            } else {
                // The interstitial switch defaults to off; its result comes back through
                // permissionLauncher.
                if ((Boolean) Paper.book().read("Splash_Interstitial_Switch", false) && !(Boolean) Paper.book().read("inapp", false)) {
                    // The ad unit id is read from Splash_Interstitial_Ads, falling back to a
                    // built-in default.
                    Intent intent = new Intent(activity, InterstitialActivity.class).putExtra("adIds", Paper.book().read("Splash_Interstitial_Ads", "ca-app-pub-0000000000000000/2222222222"));
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(this@SplashActivi…00000000000/2222222222\"))");
                    activity.permissionLauncher.launch(intent);
                } else activity.checkPermissionsAndNavigate();
            }
        }
    }





    @Override
    public final void onTick(long j) {

        Log.d("RemainingTime", String.valueOf(j));


        // Nothing happens until fewer than 5000 ms remain: a tick reporting 4999 acts, while one
        // reporting 5000 does not.
        if (j < 5000) {
            if (MyApplication.showAds) {

                // A stored inapp flag of true skips every ad and navigation branch here, so the
                // splash waits for onFinish.
                if (!((Boolean) Paper.book().read("inapp", false))) {


                    if (Paper.book().read("Splash_AppOpen_Switch", true)) {

                        Application application = activity.getApplication();

                        if (application instanceof MyApplication) {

                            MyApplication application2 = (MyApplication) application;

                            MyApplication.AppOpenAdManager currentManager = application2.appOpenAdManager;

                            // Only show once an app-open ad has been loaded
                            if ((currentManager != null ? currentManager.appOpenAd : null) != null) {



                                SplashActivity activity = this.activity;

                                // SplashTimerAdCallback navigates and then cancels the timer once
                                // the ad completes.
                                SplashTimerAdCallback helper = new SplashTimerAdCallback(activity);

                                Intrinsics.checkNotNullParameter(activity, "activity");

                                MyApplication.AppOpenAdManager appOpenAdManager = application2.appOpenAdManager;
                                if (appOpenAdManager != null) {
                                    appOpenAdManager.showAdIfAvailable(activity, helper);
                                }

                            }

                        } else {

                            // Without MyApplication no app-open ad can be shown, so the splash
                            // moves on now; the timer is not cancelled on this path.
                            activity.checkPermissionsAndNavigate();

                        }


                    } else if (!Paper.book().read("Splash_Interstitial_Switch", false)) {
                        // With the interstitial switch on the countdown runs on to onFinish, which shows it.


                        SplashActivity activity = this.activity;

                        // Neither ad type is enabled, so the splash navigates now, and cancelling
                        // the countdown keeps onFinish from running.
                        activity.checkPermissionsAndNavigate();



                        CountDownTimer timer = activity.timer;

                        // timer is the activity's lateinit countdown; if it is unset, Kotlin's
                        // uninitialized-property exception is raised.
                        if (timer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                            throw null;
                        } else {
                            timer.cancel();
                        }



                    }

                }



            } else {

                // With ads disabled, the first tick under 5000 ms cancels the timer and navigates
                // without waiting for onFinish.
                CountDownTimer timer = activity.timer;

                if (timer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                    throw null;
                } else {
                    timer.cancel();
                }

                activity.checkPermissionsAndNavigate();
            }
        }
    }

    public SplashTimer(SplashActivity splashActivity, long j) {
        // Counts down j milliseconds in total, with onTick called every 1000 ms.
        super(j, 1000);
        this.activity = splashActivity;
    }
}
