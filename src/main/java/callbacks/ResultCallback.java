package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

/**
 * Result of ChangeIconActivity.iconPickerLauncher. Nothing launches it, so no result arrives and
 * the screen has nothing to take from one.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ChangeIconActivity activity;

    public ResultCallback(ChangeIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
