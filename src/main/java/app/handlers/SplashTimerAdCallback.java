/*
 * Completion callback for an app-open ad shown early from SplashTimer.onTick. It moves the splash
 * on, then cancels the activity's countdown so onFinish does not show another ad or navigate a
 * second time.
 */
package app.handlers;

import android.os.CountDownTimer;

import com.evlerio.hidden.video_recorder.SplashActivity;
import com.evlerio.hidden.video_recorder.application.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTimerAdCallback implements MyApplication.OnShowAdCompleteListener {

    public final SplashActivity activity;


    public SplashTimerAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onShowAdComplete() {

        activity.checkPermissionsAndNavigate();

        CountDownTimer timer = activity.timer;

        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
            throw null;
        } else {
            timer.cancel();
        }
    }
}
