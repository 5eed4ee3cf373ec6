package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.ui.CameraPriewScreen;
import com.evlerio.hidden.video_recorder.ui.InterstitialActivity;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTestBase {

    @Test
    public void buttonsAskForPermissionsWhileNotGranted() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        for (int button : new int[]{R.id.btn_gallery, R.id.btn_camera}) {
            menu.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
            // Both buttons request the same three permissions, including WRITE_EXTERNAL_STORAGE,
            // and open nothing.
            assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
            assertTrue(screens().isEmpty());
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        grantRecording();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

        // Gallery and camera pass through the interstitial; its result opens their screen.
        menu.findViewById(R.id.btn_gallery).performClick();
        // With the grants and the switch on, gallery and camera each open an interstitial first.
        assertEquals(VideoListActivity.class, throughInterstitial(menu).getClass());
        menu.findViewById(R.id.btn_camera).performClick();
        assertEquals(CameraPriewScreen.class, throughInterstitial(menu).getClass());

        menu.findViewById(R.id.btn_remove_ads).performClick();
        Intent removeAds = started().get(0);
        // The paywall is told it was opened from the menu.
        assertEquals("Menu", removeAds.getStringExtra("isFrom"));
        assertEquals(RemoveAdsScreen.class, open(removeAds).getClass());
        menu.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingActivity.class, open(started().get(0)).getClass());

        // A running FloatingControlService counts as a recording in progress, so the camera button
        // only shows a toast.
        ActivityManager.RunningServiceInfo recording = new ActivityManager.RunningServiceInfo();
        recording.service = new ComponentName(menu, FloatingControlService.class);
        shadowOf((ActivityManager) menu.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(recording));
        menu.findViewById(R.id.btn_camera).performClick();
        assertEquals("Recording in process, stop recording to use this feature", ShadowToast.getTextOfLatestToast());
        assertTrue(screens().isEmpty());

        // Without the interstitial the gallery opens straight away.
        io.paperdb.Paper.book().write("ActionButton_Interstitial_Switch", false);
        menu.findViewById(R.id.btn_gallery).performClick();
        assertEquals(List.of("VideoListActivity"), screens());
    }

    private Activity throughInterstitial(MenuActivity menu) {
        ShadowActivity.IntentForResult ad = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(InterstitialActivity.class.getName(), ad.intent.getComponent().getClassName());
        open(ad.intent);
        // Drains whatever opening the interstitial started, so the next intent is the one its
        // result leads to.
        started();
        // The menu acts on RESULT_OK from the interstitial by opening the chosen screen.
        shadowOf(menu).receiveResult(ad.intent, Activity.RESULT_OK, new Intent());
        return open(started().get(0));
    }

    private static Activity open(Intent intent) {
        try {
            // Builds whichever activity the intent names. A name that does not resolve fails the
            // test.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
