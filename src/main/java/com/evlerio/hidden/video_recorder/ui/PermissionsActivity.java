/*
 * Runs the permission onboarding screen: it checks that every required view is present, builds the
 * binding, and shows or hides the notification row depending on the API level. A notification
 * grant (request code 101) leads to the overlay check, which opens the overlay settings screen
 * through resultLauncher if overlay drawing is not yet allowed. Both overlay paths then continue
 * into requestPermissions. Each status icon is made visible as its permission is found granted.
 * Once camera and audio (plus extras on some API levels) are held, startNextScreen picks the next
 * activity from Paper-stored flags and finishes this one.
 */
package com.evlerio.hidden.video_recorder.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.LoadingScreen;
import com.evlerio.hidden.video_recorder.MenuActivity;
import com.evlerio.hidden.video_recorder.application.MyApplication;

import databinding.ActivityPermissionsBinding;

import listeners.PermissionsRequestClickListener;
import listeners.PermissionsSkipClickListener;

import views.ViewLookup;

import io.paperdb.Paper;

import permissions.PermissionHelper;

import results.OverlayPermissionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsActivity extends AppCompatActivity {

    /**
     * Set only in onCreate after every lookup succeeds; getBinding throws while it is still null.
     */
    public ActivityPermissionsBinding binding;

    /**
     * Case label for the result that fills the camera, audio and storage status icons, read in
     * that index order.
     */
    public static final int REQUEST_CODE_NONE = 0;
    /**
     * Registered in onCreate, because activity result launchers must be registered before the
     * activity is started; launched only to open the overlay settings screen.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it becomes the content view only after all required views are
        // found.
        View view = getLayoutInflater().inflate(R.layout.activity_permissions, null, false);

        // Every required view is looked up in order; the first one missing is reported after the block.
        int id;
        missingId: {
            id = R.id.btn_allow;
            // Only the views the binding holds are kept in locals; the others are looked up just
            // to prove they exist.
            AppCompatButton btnAllow = ViewLookup.findChildViewById(view, id);
            if (btnAllow == null) {
                break missingId;
            }
            id = R.id.cl_audio_permission;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cl_camera_permission;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cl_floating_permission;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cl_notification_permission;
            ConstraintLayout clNotificationPermission = ViewLookup.findChildViewById(view, id);
            if (clNotificationPermission == null) {
                break missingId;
            }
            id = R.id.cl_storage_permission;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_audio_permission_status;
            ImageView ivAudioPermissionStatus = ViewLookup.findChildViewById(view, id);
            if (ivAudioPermissionStatus == null) {
                break missingId;
            }
            id = R.id.iv_camera;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_camera_permission_status;
            ImageView ivCameraPermissionStatus = ViewLookup.findChildViewById(view, id);
            if (ivCameraPermissionStatus == null) {
                break missingId;
            }
            id = R.id.iv_floating;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_floating_permission_status;
            ImageView ivFloatingPermissionStatus = ViewLookup.findChildViewById(view, id);
            if (ivFloatingPermissionStatus == null) {
                break missingId;
            }
            id = R.id.iv_mic;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_notification;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_notification_permission_status;
            ImageView ivNotificationPermissionStatus = ViewLookup.findChildViewById(view, id);
            if (ivNotificationPermissionStatus == null) {
                break missingId;
            }
            id = R.id.iv_privacy_back;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_storage;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_storage_permission_status;
            ImageView ivStoragePermissionStatus = ViewLookup.findChildViewById(view, id);
            if (ivStoragePermissionStatus == null) {
                break missingId;
            }
            id = R.id.main_layout;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.permission_statement;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.rl_privacy;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_head_privacy;
            if (ViewLookup.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_skip;
            TextView tvSkip = ViewLookup.findChildViewById(view, id);
            if (tvSkip == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            binding = new ActivityPermissionsBinding((RelativeLayout) view, btnAllow, clNotificationPermission,
                    ivAudioPermissionStatus, ivCameraPermissionStatus, ivFloatingPermissionStatus,
                    ivNotificationPermissionStatus, ivStoragePermissionStatus, tvSkip);
            setContentView(getBinding().root);

            // Paper must be initialised before startNextScreen reads its flags, and that can run
            // from either click listener.
            Paper.init(this);

            animateButton();

            resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverlayPermissionCallback(this));

            // The notification row is shown only on API 33 and above, where notification
            // permission is requested at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getBinding().clNotificationPermission.setVisibility(View.VISIBLE);
            } else {
                getBinding().clNotificationPermission.setVisibility(View.GONE);
            }

            getBinding().btnAllow.setOnClickListener(new PermissionsRequestClickListener(this));
            getBinding().tvSkip.setOnClickListener(new PermissionsSkipClickListener(this));
            return;
        }
        // Reached only through a break, so id holds the first missing view; getResourceName turns
        // it into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The permissions checked depend on SDK_INT: exactly API 34 adds FOREGROUND_SERVICE_CAMERA;
     * above API 29 (including 35 and later, since 34 is caught first) only camera and audio are
     * needed; API 29 and below also need WRITE_EXTERNAL_STORAGE.
     */
    public final void requestPermissions() {
        boolean hasPermissions;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            hasPermissions = PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_CAMERA);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            hasPermissions = PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        } else {
            hasPermissions = PermissionHelper.hasPermissions(this,  Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // If everything is already held, only the camera icon is ticked and the flow moves
        // straight on without asking.
        if (hasPermissions) {
            getBinding().ivCameraPermissionStatus.setVisibility(View.VISIBLE);
            startNextScreen();
            return;
        }

        // The same three permissions are asked for on every API level; the per-index results are
        // read back in onRequestPermissionsResult.
        PermissionHelper.requestPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Only request code 2 is handled; if the overlay permission is held, its icon is ticked and
     * the chain moves on to requestPermissions.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 2 && hasOverlayPermission()){
            getBinding().ivFloatingPermissionStatus.setVisibility(View.VISIBLE);
            requestPermissions();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_NONE:
                // Each check first needs a non-empty array, so a cancelled request with empty
                // results ticks nothing.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getBinding().ivCameraPermissionStatus.setVisibility(View.VISIBLE);

                }
                if (grantResults.length != 0 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getBinding().ivAudioPermissionStatus.setVisibility(View.VISIBLE);
                }
                if (grantResults.length != 0 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    getBinding().ivStoragePermissionStatus.setVisibility(View.VISIBLE);
                }
                break;

            // Code 101 reads only the first result. If it is denied, nothing else happens; if
            // granted, the overlay permission is checked next.
            case 101:
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getBinding().ivNotificationPermissionStatus.setVisibility(View.VISIBLE);
                    if(hasOverlayPermission()){
                        getBinding().ivFloatingPermissionStatus.setVisibility(View.VISIBLE);
                        requestPermissions();
                    } else {
                        // The package: URI makes the settings screen open on this app's own entry.
                        Intent overlayIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(getPackageName()).toString()));
                        ActivityResultLauncher<Intent> launcher = resultLauncher;
                        if (launcher != null) {
                            launcher.launch(overlayIntent);
                        } else {
                            // Fails the same way an unset Kotlin lateinit property does when the
                            // launcher was never registered.
                            Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                            throw null;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Routing: firstTime true and MyApplication.showAds true opens LoadingScreen. Otherwise
     * MenuActivity starts, and if "inapp" is not true, RemoveAdsScreen (isFrom = "Permission") is
     * started after it and so sits on top. For example, firstTime false and inapp false open both
     * screens. This activity finishes in every branch.
     */
    public final void startNextScreen() {
        new MyApplication();
        // A missing key reads as true, so a fresh install takes the first-run branch whenever ads
        // are shown.
        Boolean first = Paper.book().read("firstTime", true);
        Intrinsics.checkNotNull(first);
        if (first && MyApplication.showAds) {
            Intent intent = new Intent(this, LoadingScreen.class);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, MenuActivity.class));
            Boolean purchased = (Boolean)Paper.book().read("inapp", false);
            Intrinsics.checkNotNull(purchased);
            if (!purchased) {
                Intent intent = (new Intent(this, RemoveAdsScreen.class)).putExtra("isFrom", "Permission");
                startActivity(intent);
            }

            finish();
        }
    }

    /**
     * Has a side effect: a granted result also ticks the floating icon. Below API 23 there is no
     * runtime overlay check, so it returns true without touching the view.
     */
    public final boolean hasOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isGranted = Settings.canDrawOverlays(this);
            if (isGranted) {
                getBinding().ivFloatingPermissionStatus.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Throws the uninitialised-property error, naming "binding", if called before onCreate built
     * the binding.
     */
    public final ActivityPermissionsBinding getBinding() {
        ActivityPermissionsBinding localBinding = this.binding;
        if (localBinding != null) {
            return localBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Runs one pulse: the button grows to 1.2x over 500 ms, then the end action scales it back to
     * 1x over another 500 ms.
     */
    public final void animateButton() {
        this.getBinding().btnAllow.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500L).withEndAction(new Runnable() {
            public final void run() {
                PermissionsActivity.this.getBinding().btnAllow.animate().scaleX(1f).scaleY(1f).setDuration(500L).start();
            }
        }).start();
    }

}
