package listeners;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

/**
 * Back arrow of the change-icon screen: same as the system back key.
 */
public final class BackListener implements View.OnClickListener {
    public final ChangeIconActivity activity;

    public BackListener(ChangeIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
