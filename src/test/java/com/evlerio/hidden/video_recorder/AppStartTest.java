package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evlerio.hidden.video_recorder.application.MyApplication;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void splashCountdownLeadsToPermissionsOrMenu() {
        MyApplication application = (MyApplication) app;
        assertNotNull(application.appOpenAdManager);
        // Fresh storage means nothing has been purchased.
        assertFalse(application.isPurchased);

        SplashActivity splash = runSplash();
        // Without the camera, audio and overlay grants, the splash opens the permissions screen
        // and finishes itself.
        assertEquals(List.of("PermissionsActivity"), screens());
        assertTrue(splash.isFinishing());

        grantRecording();
        runSplash();
        List<Intent> intents = started();
        // With the grants and no purchase, the menu opens first and then the paywall, marked as
        // coming from the splash.
        assertEquals(List.of("MenuActivity", "RemoveAdsScreen"), names(intents));
        assertEquals("Splash", intents.get(1).getStringExtra("isFrom"));

        Paper.book().write("inapp", true);
        runSplash();
        assertEquals(List.of("MenuActivity"), screens());
    }

    private SplashActivity runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The manifest's lifecycle provider moves the process to the foreground with the first screen.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        // Nothing may start before 7500 ms. By 8500 ms the countdown has ended.
        idle(7500);
        assertNull(shadowOf(app).peekNextStartedActivity());
        idle(1000);
        return splash;
    }

    private static List<String> names(List<Intent> intents) {
        // Drops everything up to the last dot, leaving the simple class name.
        return intents.stream().map(i -> i.getComponent().getClassName().replaceAll(".*\\.", "")).toList();
    }
}
