/*
 * Click listener that forwards clicks to the video list activity's back handling, so the clicked
 * view acts like the system back action for that screen.
 */
package app.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.evlerio.hidden.video_recorder.VideoListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListBackClickListener implements View.OnClickListener {

    public final VideoListActivity activity;


    public VideoListBackClickListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity videoListActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoListActivity, "this$0");
        videoListActivity.onBackPressed();
    }

}
