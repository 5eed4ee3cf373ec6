/*
 * Opens VideoViewerScreen for a tapped thumbnail and passes the video's content Uri as a string
 * extra.
 */
package app.videolist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlerio.hidden.video_recorder.VideoViewerScreen;

import app.model.VideoItem;

public final class VideoOpenListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoItem item;

    public VideoOpenListener(VideoListAdapter videoListAdapterVar, VideoItem videoItem) {
        this.adapter = videoListAdapterVar;
        this.item = videoItem;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter videoListAdapterVar = this.adapter;
        VideoItem videoItem = this.item;
        Intent intent = new Intent(videoListAdapterVar.context, VideoViewerScreen.class);
        // The Uri is sent as a string under the key "videoObject"; a null uri throws here.
        intent.putExtra("videoObject", videoItem.uri.toString());
        Context context = videoListAdapterVar.context;
        // Without a context no activity is started, and the tap does nothing.
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
