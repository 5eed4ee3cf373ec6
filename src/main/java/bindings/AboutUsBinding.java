package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for layout/activity_about_us: the root and the views the screen uses.
 */
public final class AboutUsBinding {
    public final RelativeLayout root;
    public final LinearLayout bannerContainer;
    public final ImageView ivAboutBack;
    public final TextView tvPrivacy;

    public AboutUsBinding(RelativeLayout root, LinearLayout bannerContainer, ImageView ivAboutBack, TextView tvPrivacy) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.ivAboutBack = ivAboutBack;
        this.tvPrivacy = tvPrivacy;
    }
}
