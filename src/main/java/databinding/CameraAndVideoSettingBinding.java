package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.evlerio.hidden.video.camera.recorder.R;

/**
 * View binding for layout/activity_camera_and_video_setting: the root and the views the screen uses.
 */
public final class CameraAndVideoSettingBinding {
    public final RelativeLayout root;
    public final LinearLayout bannerContainer;
    public final Spinner spVideoQuality;
    public final RadioButton rbFront;
    public final RadioButton rbBack;
    public final RadioButton rbAudioOn;
    public final RadioButton rbAudioOff;
    public final RadioGroup rgCameraType;
    public final RadioGroup rgAudioSetting;
    public final ImageView ivCameraSettingBack;

    public CameraAndVideoSettingBinding(RelativeLayout root, LinearLayout bannerContainer, Spinner spVideoQuality, RadioButton rbFront, RadioButton rbBack, RadioButton rbAudioOn, RadioButton rbAudioOff, RadioGroup rgCameraType, RadioGroup rgAudioSetting, ImageView ivCameraSettingBack) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.spVideoQuality = spVideoQuality;
        this.rbFront = rbFront;
        this.rbBack = rbBack;
        this.rbAudioOn = rbAudioOn;
        this.rbAudioOff = rbAudioOff;
        this.rgCameraType = rgCameraType;
        this.rgAudioSetting = rgAudioSetting;
        this.ivCameraSettingBack = ivCameraSettingBack;
    }

    public static CameraAndVideoSettingBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_camera_and_video_setting, null, false);
        return new CameraAndVideoSettingBinding(root, root.findViewById(R.id.banner_container), root.findViewById(R.id.sp_video_quality), root.findViewById(R.id.rb_front), root.findViewById(R.id.rb_back), root.findViewById(R.id.rb_audio_on), root.findViewById(R.id.rb_audio_off), root.findViewById(R.id.rg_camera_type), root.findViewById(R.id.rg_audio_setting), root.findViewById(R.id.iv_camera_setting_back));
    }
}
