package actions;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

import io.paperdb.Paper;

/**
 * Apply button of the change-icon screen (mode 1): stores the selected icon under "selectedIcon",
 * where the screen reads it back, makes its launcher alias (Icon0..Icon4 in the manifest) the only
 * enabled one, and leaves.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final ChangeIconActivity activity;
    public final int mode;

    public ApplyClickListener(ChangeIconActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Paper.book().write("selectedIcon", activity.selectedIcon);
        for (int i = 0; i <= 4; i++) {
            activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, "com.evlerio.hidden.video_recorder.Icon" + i),
                    i == activity.selectedIcon ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        activity.finish();
    }
}
