package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;

import com.evlerio.hidden.video_recorder.application.MyApplication;
import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class AppRulesTest extends AppTestBase {

    @Test
    public void requiredPermissionsFollowTheSdkLevel() {
        // With "inapp" set, the paywall never follows, so only the permission check picks the next
        // screen.
        Paper.book().write("inapp", true);
        grantRecording();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Camera, audio and overlay are granted. Levels 34 and 29 still need one of the grants
            // added below, while 35 and 33 do not.
            assertEquals("MenuActivity", navigate(splash, 35));
            assertEquals("PermissionsActivity", navigate(splash, 34));
            assertEquals("MenuActivity", navigate(splash, 33));
            assertEquals("PermissionsActivity", navigate(splash, 29));
            shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            assertEquals("MenuActivity", navigate(splash, 34));
            assertEquals("MenuActivity", navigate(splash, 29));
        } finally {
            // SDK_INT is a static shared by every test in the process, so it is restored even when
            // an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Without the overlay the runtime grants are not even looked at.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        splash.checkPermissionsAndNavigate();
        assertEquals(List.of("PermissionsActivity"), screens());
    }

    private String navigate(SplashActivity splash, int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        started();
        splash.checkPermissionsAndNavigate();
        // Only the first screen is returned. started() has cleared any earlier starts.
        return screens().get(0);
    }

    @Test
    public void firstTimeAndInappDefaults() {
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // On a fresh install with ads on, the unset "firstTime" leads to LoadingScreen.
        permissions.startNextScreen();
        assertEquals(List.of("LoadingScreen"), screens());

        // With ads off "firstTime" is not consulted; "inapp" unset still shows the paywall.
        MyApplication.showAds = false;
        permissions.startNextScreen();
        assertEquals(List.of("MenuActivity", "RemoveAdsScreen"), screens());

        Paper.book().write("inapp", true);
        permissions.startNextScreen();
        assertEquals(List.of("MenuActivity"), screens());
    }

    @Test
    public void interstitialSwitch() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The interstitial needs the switch (on by default), no purchase and showAds. Any one of
        // them missing stops it.
        assertTrue(menu.shouldShowInterstitial());
        Paper.book().write("ActionButton_Interstitial_Switch", false);
        assertFalse(menu.shouldShowInterstitial());
        Paper.book().write("ActionButton_Interstitial_Switch", true);
        Paper.book().write("inapp", true);
        assertFalse(menu.shouldShowInterstitial());
        Paper.book().write("inapp", false);
        MyApplication.showAds = false;
        assertFalse(menu.shouldShowInterstitial());
    }
}
