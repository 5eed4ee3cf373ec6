package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for layout/activity_video_list: the root and the views the screen uses.
 */
public final class ActivityVideoListBinding {
    public final RelativeLayout rootView;
    public final LinearLayout bannerContainer;
    public final ImageView ivVideosBack;
    public final ProgressBar pbLoader;
    public final RecyclerView rcvGallery;
    public final TextView tvLoading;

    public ActivityVideoListBinding(RelativeLayout rootView, LinearLayout bannerContainer, ImageView ivVideosBack, ProgressBar pbLoader, RecyclerView rcvGallery, TextView tvLoading) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.ivVideosBack = ivVideosBack;
        this.pbLoader = pbLoader;
        this.rcvGallery = rcvGallery;
        this.tvLoading = tvLoading;
    }
}
