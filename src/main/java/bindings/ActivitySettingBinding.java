package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View binding for layout/activity_setting: the root and the views the screen uses.
 */
public final class ActivitySettingBinding {
    public final RelativeLayout rootView;
    public final LinearLayout bannerContainer;
    public final ImageView ivSettingBack;
    public final RelativeLayout rlAboutUs;
    public final RelativeLayout rlPrivacy;
    public final RelativeLayout rlToast;
    public final RelativeLayout rlVideo;

    public ActivitySettingBinding(RelativeLayout rootView, LinearLayout bannerContainer, ImageView ivSettingBack, RelativeLayout rlAboutUs, RelativeLayout rlPrivacy, RelativeLayout rlToast, RelativeLayout rlVideo) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.ivSettingBack = ivSettingBack;
        this.rlAboutUs = rlAboutUs;
        this.rlPrivacy = rlPrivacy;
        this.rlToast = rlToast;
        this.rlVideo = rlVideo;
    }
}
