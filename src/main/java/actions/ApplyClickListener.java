package actions;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

import io.paperdb.Paper;

/**
 * Apply button of the change-icon screen (mode 1): stores the selected icon under "selectedIcon",
 * where the screen reads it back, and leaves.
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
        activity.finish();
    }
}
