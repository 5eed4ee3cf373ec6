package app.videolist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bitmap.CenterCrop;
import bitmap.CenterInside;
import bitmap.DownsampleStrategy;
import bitmap.FitCenter;
import bitmap.ThumbnailTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evlerio.hidden.video.camera.recorder.R;

import java.util.List;
import java.util.Objects;

import load.MultiTransformation;
import load.Transformation;

import model.VideoItem;

import request.BaseRequestOptions;

import target.BitmapImageViewTarget;
import target.DrawableImageViewTarget;
import target.ImageViewTarget;

import util.Util;

/**
 * Shows one row per video. The list is shared with the menu listeners, which remove deleted
 * entries from it.
 */
public final class VideoListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<VideoItem> videos;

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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The context captured here is what the row listeners use for popups, intents and the
        // content resolver.
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_list_item, viewGroup, false);
        return new VideoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        List<VideoItem> videoList = videos;
        // Position of the holder within this adapter, or -1 when it cannot be resolved
        RecyclerView.Adapter bindingAdapter = videoViewHolder.s;
        int position = -1;
        if (bindingAdapter != null) {
            RecyclerView ownerRecyclerView = videoViewHolder.r;
            if (ownerRecyclerView != null) {
                RecyclerView.Adapter adapter = ownerRecyclerView.getAdapter();
                if (adapter != null) {
                    int globalPosition = videoViewHolder.r.H(videoViewHolder);
                    if (globalPosition != -1 && videoViewHolder.s == adapter) {
                        position = globalPosition;
                    }
                }
            }
        }
        VideoItem videoItem = videoList.get(position);
        // Null becomes empty text so a recycled row never keeps the previous video's title or
        // duration.
        videoViewHolder.title.setText(videoItem.title != null ? videoItem.title : "");
        videoViewHolder.duration.setText(videoItem.duration != null ? videoItem.duration : "");
        ImageView imageView = videoViewHolder.thumbnail;
        String str = videoItem.thumbnailPath;
        // A thumbnail path is required. A null path throws before any load starts.
        Objects.requireNonNull(str);
        RequestManager requestManager = Glide.with(imageView.getContext());
        Objects.requireNonNull(requestManager);
        BaseRequestOptions options = (RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.q, requestManager, Drawable.class, requestManager.r).load(str).i()).e();
        // Applied in order: crop first, then the thumbnail transformation on the cropped result.
        Transformation[] transformations = {new CenterCrop(), new ThumbnailTransformation()};
        Objects.requireNonNull(options);
        RequestBuilder glide = (RequestBuilder) options.o(new MultiTransformation<>(transformations), true);
        Objects.requireNonNull(glide);
        Util.a();
        // Options matching the view's scale type
        BaseRequestOptions scaleOptions = glide;
        if (!BaseRequestOptions.f(glide.q, 2048) && glide.D && imageView.getScaleType() != null) {
            // Each case works on a clone, so the request built above is left as is. Other scale
            // types keep it unchanged.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    scaleOptions = glide.clone().g(DownsampleStrategy.c, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    scaleOptions = glide.clone().g(DownsampleStrategy.b, new CenterInside());
                    scaleOptions.O = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaleOptions = glide.clone().g(DownsampleStrategy.a, new FitCenter());
                    scaleOptions.O = true;
                    break;
                default:
                    break;
            }
        }
        GlideContext glideContext = glide.T;
        Class cls = glide.S;
        Objects.requireNonNull(glideContext.c);
        ImageViewTarget target;
        // The target follows the resource class. This request loads Drawables, so the drawable
        // target is used.
        if (Bitmap.class.equals(cls)) {
            target = new BitmapImageViewTarget(imageView);
        } else if (Drawable.class.isAssignableFrom(cls)) {
            target = new DrawableImageViewTarget(imageView);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        glide.w(target, scaleOptions);
        // Listeners are replaced on every bind so a recycled row acts on its current item.
        videoViewHolder.moreButton.setOnClickListener(new VideoMenuListener(this, videoViewHolder, videoItem, i));
        videoViewHolder.thumbnail.setOnClickListener(new VideoOpenListener(this, videoItem));
    }

    public VideoListAdapter(List<VideoItem> list) {
        this.videos = list;
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so removals made by the menu listener change the count.
        return this.videos.size();
    }
}
