package listeners;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

/**
 * Skip on the permissions screen: goes on to the next screen without the grants.
 */
public final class PermissionsSkipClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;

    public PermissionsSkipClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startNextScreen();
    }
}
