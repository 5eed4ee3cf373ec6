/*
 * Handles the menu's record button. It checks the runtime permissions for the running Android
 * version; when all are held, it either launches an interstitial ad screen through the menu's
 * result launcher or goes straight to the video list. When any permission is missing, it requests
 * permissions instead.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.evlerio.hidden.video_recorder.MenuActivity;
import com.evlerio.hidden.video_recorder.VideoListActivity;
import com.evlerio.hidden.video_recorder.ui.InterstitialActivity;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionHelper;
import androidx.activity.result.ActivityResultLauncher;

public final class MenuRecordClickListener implements View.OnClickListener {

    public final MenuActivity activity;


    @Override
    public final void onClick(View view) {
        MenuActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int sdkVersion = Build.VERSION.SDK_INT;

        boolean hasPermissions;
        // The camera foreground-service permission is checked only when the version is exactly API
        // 34. A device on API 35 fails this test and falls into the next branch, which checks only
        // camera and microphone.
        if (sdkVersion == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {  // Android 14 (API level 34)
            hasPermissions = PermissionHelper.hasPermissions(activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.FOREGROUND_SERVICE_CAMERA);
        } else if (sdkVersion > Build.VERSION_CODES.Q) {  // Android 11+ (API level 30+)
            hasPermissions = PermissionHelper.hasPermissions(activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
        } else {
            // API 29 and below also need storage write permission before recording can proceed.
            hasPermissions = PermissionHelper.hasPermissions(activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }





        if (hasPermissions) {
            if (activity.shouldShowInterstitial()) {
                ActivityResultLauncher<Intent> launcher = this.activity.galleryResultLauncher;

                // MenuActivity must assign galleryResultLauncher before any click arrives; if it
                // is still null, Kotlin's uninitialized-property exception is thrown.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryResultLauncher");
                    throw null;
                } else {


                    // The ad unit id is read from Paper storage under
                    // ActionButton_Interstitial_Ads, falling back to a built-in default when
                    // nothing is stored. The ad screen's result returns to galleryResultLauncher.
                    Intent intent = new Intent(activity, InterstitialActivity.class).putExtra("adIds", Paper.book().read("ActionButton_Interstitial_Ads", "ca-app-pub-0000000000000000/1111111111"));
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(this@MenuActivity…00000000000/1111111111\"))");
                    launcher.launch(intent);

                }


            } else {

                activity.startActivity(new Intent(activity, VideoListActivity.class));


            }
        } else {
            // Requests camera, microphone and storage write on every version, independent of which
            // set was checked above.
            PermissionHelper.requestPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public MenuRecordClickListener(MenuActivity activity) {
        this.activity = activity;
    }
}
