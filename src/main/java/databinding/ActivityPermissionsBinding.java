package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/activity_permissions: the root and the views the screen uses.
 */
public final class ActivityPermissionsBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnAllow;
    public final ConstraintLayout clNotificationPermission;
    public final ImageView ivAudioPermissionStatus;
    public final ImageView ivCameraPermissionStatus;
    public final ImageView ivFloatingPermissionStatus;
    public final ImageView ivNotificationPermissionStatus;
    public final ImageView ivStoragePermissionStatus;
    public final TextView tvSkip;

    public ActivityPermissionsBinding(RelativeLayout root, AppCompatButton btnAllow, ConstraintLayout clNotificationPermission, ImageView ivAudioPermissionStatus, ImageView ivCameraPermissionStatus, ImageView ivFloatingPermissionStatus, ImageView ivNotificationPermissionStatus, ImageView ivStoragePermissionStatus, TextView tvSkip) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.clNotificationPermission = clNotificationPermission;
        this.ivAudioPermissionStatus = ivAudioPermissionStatus;
        this.ivCameraPermissionStatus = ivCameraPermissionStatus;
        this.ivFloatingPermissionStatus = ivFloatingPermissionStatus;
        this.ivNotificationPermissionStatus = ivNotificationPermissionStatus;
        this.ivStoragePermissionStatus = ivStoragePermissionStatus;
        this.tvSkip = tvSkip;
    }
}
