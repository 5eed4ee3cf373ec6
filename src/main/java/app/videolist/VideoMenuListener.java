/*
 * Opens a popup menu anchored to a row's more button. It hands the row's adapter, item and bound
 * position to a VideoMenuItemListener, which runs the chosen action. The holder is used only to
 * find the anchor view.
 */
package app.videolist;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evlerio.hidden.video.camera.recorder.R;

import java.util.Objects;

import app.model.VideoItem;

public final class VideoMenuListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;
    public final VideoItem item;
    public final int position;

    public VideoMenuListener(VideoListAdapter videoListAdapterVar, VideoListAdapter.VideoViewHolder videoViewHolderVar, VideoItem videoItem, int i) {
        this.adapter = videoListAdapterVar;
        this.holder = videoViewHolderVar;
        this.item = videoItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter videoListAdapterVar = this.adapter;
        VideoListAdapter.VideoViewHolder $this_apply = this.holder;
        VideoItem $acceptedData = this.item;
        int $position = this.position;
        Context context = videoListAdapterVar.context;
        // The context is set when a row is created, which happens before its button can be
        // clicked; a null context still throws here.
        Objects.requireNonNull(context);
        PopupMenu popupMenu = new PopupMenu(context, $this_apply.moreButton);
        // The menu comes from video_options_menu; VideoMenuItemListener acts on its delete and
        // share ids.
        popupMenu.getMenuInflater().inflate(R.menu.video_options_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new VideoMenuItemListener(videoListAdapterVar, $acceptedData, $position));
        popupMenu.show();
    }
}
