package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evlerio.hidden.video_recorder.SplashActivity;

/**
 * Result of the splash interstitial: whatever the ad did, the splash goes on to the permission
 * check and navigation.
 */
public final class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SplashActivity activity;

    public PermissionResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        activity.checkPermissionsAndNavigate();
    }
}
