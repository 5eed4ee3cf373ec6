package ui;

import android.view.View;

import com.evlerio.hidden.video_recorder.VideoViewerScreen;

/**
 * Back arrow of the video viewer (mode 0): same as the system back key.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final VideoViewerScreen activity;
    public final int mode;

    public ViewClickListener(VideoViewerScreen activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
