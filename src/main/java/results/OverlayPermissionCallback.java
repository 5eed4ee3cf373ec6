package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

/**
 * Back from the system overlay settings: once drawing over other apps is allowed (which also shows
 * its tick), the runtime permission step follows.
 */
public final class OverlayPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final PermissionsActivity activity;

    public OverlayPermissionCallback(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (activity.hasOverlayPermission()) {
            activity.requestPermissions();
        }
    }
}
