package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

/**
 * Runtime permission checks shared by the splash, permissions and menu screens.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    // True only when every one of the permissions is granted.
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // The result of REQUEST_CODE_NONE maps to the camera, audio and storage rows.
    public static void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, PermissionsActivity.REQUEST_CODE_NONE);
    }
}
