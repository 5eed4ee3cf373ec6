package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/activity_remove_ads_screen: the root and the views the screen uses.
 */
public final class ActivityRemoveAdsBinding {
    public final ConstraintLayout root;
    public final AppCompatButton buyBtn;
    public final ImageView ivCross;
    public final TextView skip;
    public final TextView tvPrice;

    public ActivityRemoveAdsBinding(ConstraintLayout root, AppCompatButton buyBtn, ImageView ivCross, TextView skip, TextView tvPrice) {
        this.root = root;
        this.buyBtn = buyBtn;
        this.ivCross = ivCross;
        this.skip = skip;
        this.tvPrice = tvPrice;
    }
}
