package com.evlerio.hidden.video_recorder;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

import databinding.ActivityPermissionsBinding;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

public class PermissionsOnboardingTest extends AppTestBase {
    /**
     * The three recording permissions in the order the screen requests them. The result arrays
     * below line up with this order.
     */
    private static final String[] RECORDING = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void allowAsksEachPermissionShowsTicksAndGoesOn() {
        // setup() runs create, start and resume, so the notification row is already laid out and
        // visible.
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        ActivityPermissionsBinding binding = activity.getBinding();
        assertEquals(VISIBLE, binding.clNotificationPermission.getVisibility());

        binding.btnAllow.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The notification request uses code 101. The last answer in this test reuses that code to
        // make the screen move on.
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertEquals(VISIBLE, binding.ivNotificationPermissionStatus.getVisibility());

        // Once notifications are answered, the screen opens the overlay settings page for this
        // package and waits for its result.
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), overlay.intent.getDataString());
        assertEquals(GONE, binding.ivFloatingPermissionStatus.getVisibility());
        // The overlay grant must already be in place when the result arrives, because the tick is
        // checked right after it.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertEquals(VISIBLE, binding.ivFloatingPermissionStatus.getVisibility());

        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionsActivity.REQUEST_CODE_NONE, request.requestCode);
        assertArrayEquals(RECORDING, request.requestedPermissions);
        // Camera and audio are also granted at the package level. Storage stays denied, so its
        // tick must stay hidden.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(0, RECORDING, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals(VISIBLE, binding.ivCameraPermissionStatus.getVisibility());
        assertEquals(VISIBLE, binding.ivAudioPermissionStatus.getVisibility());
        assertEquals(GONE, binding.ivStoragePermissionStatus.getVisibility());
        // Collect the screens started so far, so that the check below sees only the screen that
        // comes next.
        started();

        // With everything granted, the next answer leads on: the loading screen on the first run.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PERMISSION_GRANTED});
        assertEquals(List.of("LoadingScreen"), screens());
        // Moving on also finishes the permission screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipGoesToLoadingOnFirstRunAndToMenuAfterwards() {
        // Skip requests nothing. With no "firstTime" value stored, it leads to the loading screen.
        Robolectric.buildActivity(PermissionsActivity.class).setup().get().getBinding().tvSkip.performClick();
        assertEquals(List.of("LoadingScreen"), screens());

        // Once "firstTime" is false, Skip opens the menu with the paywall on top of it.
        Paper.book().write("firstTime", false);
        Robolectric.buildActivity(PermissionsActivity.class).setup().get().getBinding().tvSkip.performClick();
        assertEquals(List.of("MenuActivity", "RemoveAdsScreen"), screens());
    }
}
