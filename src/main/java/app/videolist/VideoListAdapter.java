/*
 * Binds a list of video entries to RecyclerView rows, showing the title, the duration and a
 * Glide-loaded thumbnail, and gives each row two click handlers. The context field is set when the
 * first row view is created. The listeners then read it to show the popup menu, start activities
 * and reach the content resolver. The videos list is shared by reference with the caller and with
 * the delete handler, which removes entries from it.
 */
package app.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import bitmap.ThumbnailTransformation;

import com.bumptech.glide.Glide;
import com.evlerio.hidden.video.camera.recorder.R;

import java.util.List;
import java.util.Objects;

import app.model.VideoItem;

public final class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until onCreateViewHolder has run at least once; the listeners either check it for
     * null or require it.
     */
    public Context context;
    /**
     * Kept as the caller's own list rather than a copy, so getItemCount, binding and the delete
     * action all see the same live contents.
     */
    public List<VideoItem> videos;

    /**
     * Looks up the four child views once for each inflated row, so binding does not search the
     * view hierarchy again.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public TextView duration;
        public ImageView moreButton;

        public VideoViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_thumbnail);
            this.thumbnail = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_title);
            this.title = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_duration);
            this.duration = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.btn_more);
            this.moreButton = (ImageView) findViewById4;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is still passed so the item layout's layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_list_item, viewGroup, false);
        return new VideoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        List<VideoItem> videoList = videos;
        // Position of the holder within this adapter, or -1 when it cannot be resolved
        int position = videoViewHolder.getBindingAdapterPosition();
        // The item is taken from the holder's resolved position, not from the i argument, while
        // the menu listener below is given i.
        VideoItem videoItem = videoList.get(position);
        // A null title or duration is shown as empty text, so a recycled row never keeps the
        // previous item's text.
        videoViewHolder.title.setText(videoItem.title != null ? videoItem.title : "");
        videoViewHolder.duration.setText(videoItem.duration != null ? videoItem.duration : "");
        ImageView imageView = videoViewHolder.thumbnail;
        String str = videoItem.thumbnailPath;
        // A missing thumbnail path throws NullPointerException here, before Glide is called.
        Objects.requireNonNull(str);
        // CenterCrop runs first, and ThumbnailTransformation then works on the cropped bitmap.
        Glide.with(imageView.getContext()).load(str).transform(new CenterCrop(), new ThumbnailTransformation()).into(imageView);
        // Both listeners are replaced on every bind, so a recycled row never points at the item it
        // showed before.
        videoViewHolder.moreButton.setOnClickListener(new VideoMenuListener(this, videoViewHolder, videoItem, i));
        videoViewHolder.thumbnail.setOnClickListener(new VideoOpenListener(this, videoItem));
    }

    public VideoListAdapter(List<VideoItem> list) {
        this.videos = list;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
