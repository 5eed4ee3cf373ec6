package com.evlerio.hidden.video_recorder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import callback.PermissionResultCallback;

import app.handlers.BillingPurchaseListener;
import app.handlers.SplashTimer;

import kotlin.jvm.internal.Intrinsics;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;
import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import io.paperdb.Paper;

import androidx.activity.result.ActivityResultLauncher;

import permissions.PermissionHelper;

import views.ViewLookup;

/**
 * Launch screen. It connects billing, waits on a timer, then sends the user to the permissions
 * screen or to the menu.
 */
public final class SplashActivity extends AppCompatActivity {
    public SplashTimer timer;

    public final ActivityResultLauncher<Intent> permissionLauncher;

    /**
     * The launcher is registered in the constructor, before the activity is created. Result
     * registration has to happen at construction or in onCreate before the activity is started, or
     * it fails.
     */
    public SplashActivity() {
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.progressbar;
        ProgressBar progressbar = ViewLookup.findChildViewById(view, R.id.progressbar);
        if (progressbar != null) {
            missingId = R.id.tv_loading;
            TextView tvLoading = ViewLookup.findChildViewById(view, R.id.tv_loading);
            if (tvLoading != null) {
                // The content view is set only after both required views are found in the layout.
                this.setContentView(view);
                Paper.init(this);
                // Billing and the timer start only when the application object is MyApplication.
                // Otherwise the splash stays on screen with nothing scheduled.
                if (this.getApplication() instanceof MyApplication) {
                    purchases.SplashPurchasesUpdatedListener purchasesListener = purchases.SplashPurchasesUpdatedListener.INSTANCE;
                    com.android.billingclient.api.BillingClientImpl billingClient = new com.android.billingclient.api.BillingClientImpl(this, purchasesListener);
                    // The listener receives the client so it can act on it once the billing
                    // connection is set up.
                    billingClient.n(new BillingPurchaseListener(billingClient));
                    // Splash is shown for eight seconds
                    this.timer = new SplashTimer(this, 1000L * 8);
                    this.timer.start();
                    return;
                }

                return;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** A splash left before its countdown ends must not navigate later. */
    @Override
    public final void onDestroy() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Called after the splash wait. Overlay permission is checked first, and without it the
     * runtime permissions are not checked at all.
     */
    public final void checkPermissionsAndNavigate() {
        Intent intent;
        // Below API 23 there is no runtime overlay permission, so it counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(this) : true) {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean granted;
            // FOREGROUND_SERVICE_CAMERA is required only when the SDK equals 34 exactly. APIs
            // 30–33 and anything above 34 check camera and audio only.
            if (sdkInt == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                granted = PermissionHelper.hasPermissions(this, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.FOREGROUND_SERVICE_CAMERA");
            } else if (sdkInt > Build.VERSION_CODES.Q) {
                granted = PermissionHelper.hasPermissions(this, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
            } else {
                // Storage write permission is required only on API 29 and lower.
                granted = PermissionHelper.hasPermissions(this, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
            }

            if (granted) {
                // The menu is started first. When ads are on, RemoveAdsScreen is then opened on
                // top of it, so backing out of that screen returns to the menu.
                this.startActivity(new Intent(this, MenuActivity.class));
                Object inApp = Paper.book().read("inapp", false);
                Intrinsics.checkNotNull(inApp);
                if (!(Boolean) inApp) {
                    // "isFrom" = "Splash" tells RemoveAdsScreen which screen opened it.
                    intent = (new Intent(this, RemoveAdsScreen.class)).putExtra("isFrom", "Splash");
                    this.startActivity(intent);
                    this.finish();
                    return;
                }

                this.finish();
                return;
            }
        }

        // This runs when either the overlay check or the runtime permission check fails.
        intent = new Intent(this, PermissionsActivity.class);
        this.startActivity(intent);
        this.finish();
    }
}
