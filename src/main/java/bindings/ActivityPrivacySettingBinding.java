package bindings;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.evlerio.hidden.video.camera.recorder.R;

/**
 * View binding for layout/activity_privacy_setting: the root and the views the screen uses.
 */
public final class ActivityPrivacySettingBinding {
    public final RelativeLayout root;
    public final LinearLayout bannerContainer;
    public final RadioButton rbBlue;
    public final RadioButton rbRed;
    public final Spinner spPrivacyMode;
    public final Spinner spPreview;
    public final ImageView ivPrivacyBack;
    public final RadioGroup rgSaveType;

    public ActivityPrivacySettingBinding(RelativeLayout root, LinearLayout bannerContainer, RadioButton rbBlue, RadioButton rbRed, Spinner spPrivacyMode, Spinner spPreview, ImageView ivPrivacyBack, RadioGroup rgSaveType) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.rbBlue = rbBlue;
        this.rbRed = rbRed;
        this.spPrivacyMode = spPrivacyMode;
        this.spPreview = spPreview;
        this.ivPrivacyBack = ivPrivacyBack;
        this.rgSaveType = rgSaveType;
    }

    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_privacy_setting, null, false);
        return new ActivityPrivacySettingBinding(root, root.findViewById(R.id.banner_container), root.findViewById(R.id.rbBlue), root.findViewById(R.id.rbRed), root.findViewById(R.id.sp_privacy_mode), root.findViewById(R.id.sp_preview), root.findViewById(R.id.iv_privacy_back), root.findViewById(R.id.rg_save_type));
    }
}
