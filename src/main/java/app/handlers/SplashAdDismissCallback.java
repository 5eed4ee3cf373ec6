/*
 * Completion callback for the app-open ad shown from SplashTimer.onFinish. Once the ad flow ends,
 * it resumes the splash by checking permissions and navigating onward.
 */
package app.handlers;

import com.evlerio.hidden.video_recorder.SplashActivity;
import com.evlerio.hidden.video_recorder.application.MyApplication;

public final class SplashAdDismissCallback implements MyApplication.OnShowAdCompleteListener {
    public final SplashActivity activity;


    @Override
    public final void onShowAdComplete() {
        activity.checkPermissionsAndNavigate();
    }

    public SplashAdDismissCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
