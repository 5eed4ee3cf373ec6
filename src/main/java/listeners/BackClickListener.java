package listeners;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.AboutUsActivity;

/**
 * Back arrow of the about screen: same as the system back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public BackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
