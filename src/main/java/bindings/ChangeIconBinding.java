package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View binding for layout/activity_change_icon: the root and the views the screen uses.
 */
public final class ChangeIconBinding {
    public final RelativeLayout root;
    public final Button applybtn;
    public final LinearLayout bannerContainer;
    public final ImageView first;
    public final ImageView fourth;
    public final ImageView ivIconBack;
    public final ImageView second;
    public final ImageView third;
    public final ImageView zero;

    public ChangeIconBinding(RelativeLayout root, Button applybtn, LinearLayout bannerContainer, ImageView first, ImageView fourth, ImageView ivIconBack, ImageView second, ImageView third, ImageView zero) {
        this.root = root;
        this.applybtn = applybtn;
        this.bannerContainer = bannerContainer;
        this.first = first;
        this.fourth = fourth;
        this.ivIconBack = ivIconBack;
        this.second = second;
        this.third = third;
        this.zero = zero;
    }
}
