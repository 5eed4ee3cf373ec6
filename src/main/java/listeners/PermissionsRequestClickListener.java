package listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

/**
 * Allow button of the permissions screen. From Android 13 it first asks for notifications (code
 * 101, whose grant leads on to the overlay step); below that it goes to the overlay step at once:
 * with the overlay allowed the runtime permissions are asked, otherwise its settings screen opens.
 */
public final class PermissionsRequestClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;

    public PermissionsRequestClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
        } else if (activity.hasOverlayPermission()) {
            activity.requestPermissions();
        } else {
            activity.resultLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
