package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

/**
 * View binding for layout/activity_video_viewer_screen: the root and the views the screen uses.
 */
public final class ActivityVideoViewerScreenBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerContainer;
    public final FullscreenVideoView fullscreenVideoView;
    public final ImageView ivVideoBack;

    public ActivityVideoViewerScreenBinding(ConstraintLayout root, LinearLayout bannerContainer, FullscreenVideoView fullscreenVideoView, ImageView ivVideoBack) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.fullscreenVideoView = fullscreenVideoView;
        this.ivVideoBack = ivVideoBack;
    }
}
