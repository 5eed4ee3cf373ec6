/*
 * Handles a click according to the id it was built with: 0 runs the recording start flow on a
 * MenuActivity, and any other id opens a web page from an AboutUsActivity. The start flow checks
 * permissions chosen by API level and refuses to go on while FloatingControlService is running. It
 * then either launches the interstitial screen for a result or opens the camera preview directly.
 * When permissions are missing, the click only leads to a permission request.
 */
package app.handlers

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import permissions.PermissionHelper
import com.evlerio.hidden.video_recorder.FloatingControlService
import com.evlerio.hidden.video_recorder.MenuActivity
import com.evlerio.hidden.video_recorder.ui.AboutUsActivity
import com.evlerio.hidden.video_recorder.ui.CameraPriewScreen
import com.evlerio.hidden.video_recorder.ui.InterstitialActivity
import io.paperdb.Paper

class ActionClickListener(
    val context: AppCompatActivity,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            ID_START -> {
                // Throws ClassCastException unless the activity is a MenuActivity; after this
                // cast, shouldShowInterstitial and detectorResultLauncher resolve on it.
                context as MenuActivity
                // API 34 exactly also needs FOREGROUND_SERVICE_CAMERA. APIs 30 to 33 and 35 or
                // higher need only camera and audio. API 29 and lower also need
                // WRITE_EXTERNAL_STORAGE. For example, API 35 falls into the second branch.
                val hasPermissions = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PermissionHelper.hasPermissions(
                        context,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.FOREGROUND_SERVICE_CAMERA
                    )
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    PermissionHelper.hasPermissions(
                        context,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                } else {
                    PermissionHelper.hasPermissions(
                        context,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                if (hasPermissions) {
                    var cameraRunning = false
                    val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Scans running services for FloatingControlService by class name;
                    // Integer.MAX_VALUE puts no limit on how many services are listed.
                    for (service in mActivityManager.getRunningServices(Integer.MAX_VALUE)) {
                        if (FloatingControlService::class.java.name == service.service.className) {
                            cameraRunning = true
                            break
                        }
                    }
                    if (cameraRunning) {
                        Toast.makeText(context,"Recording in process, stop recording to use this feature", Toast.LENGTH_LONG).show()
                    } else {
                        // The interstitial activity receives the ad unit id stored under
                        // ActionButton_Interstitial_Ads, or the fixed default when Paper has no
                        // value. Its result comes back through detectorResultLauncher.
                        if (context.shouldShowInterstitial()) {
                            context.detectorResultLauncher.launch(
                                Intent(context, InterstitialActivity::class.java)
                                    .putExtra("adIds", Paper.book().read<String>("ActionButton_Interstitial_Ads", "ca-app-pub-0000000000000000/0000000000"))
                            )
                        } else {
                            context.startActivity(Intent(context, CameraPriewScreen::class.java))
                        }
                    }
                } else {
                    // The request result is not handled in this listener, so recording only starts
                    // on a later click once permissions are granted.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        PermissionHelper.requestPermissions(
                            context,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        PermissionHelper.requestPermissions(
                            context,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    } else {
                        PermissionHelper.requestPermissions(
                            context,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }

            else -> {
                // Any id other than 0 lands here, so the activity must be an AboutUsActivity or
                // this cast throws.
                context as AboutUsActivity
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/home")))
            }
        }
    }

    companion object {
        private const val ID_START = 0
    }
}
