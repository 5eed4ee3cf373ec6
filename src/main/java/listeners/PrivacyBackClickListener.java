package listeners;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.PrivacySettingActivity;

/**
 * Back arrow of the privacy settings screen: same as the system back key.
 */
public final class PrivacyBackClickListener implements View.OnClickListener {
    public final PrivacySettingActivity activity;

    public PrivacyBackClickListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
