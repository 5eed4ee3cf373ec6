package com.evlerio.hidden.video_recorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evlerio.hidden.video_recorder.application.MyApplication;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** Fresh storage, ads on, nothing granted; helpers to read the screens the app opened. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set anew before each test from Robolectric's application.
     */
    protected Application app;

    @Before
    public void freshInstall() {
        app = RuntimeEnvironment.getApplication();
        Paper.init(app);
        // Paper keeps its data on disk across tests. Destroying the book clears keys such as
        // "inapp" and the ad switches.
        Paper.book().destroy();
        // showAds is static, so a test that turns it off would otherwise carry that into the next.
        MyApplication.showAds = true;
        // ShadowSettings holds the overlay grant globally, so it is reset as well.
        ShadowSettings.setCanDrawOverlays(false);
        // Robolectric creates manifest providers on first use; a device creates them at start.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".lifecycle-process").close();
        freshProcess(app);
    }

    /**
     * One process serves all tests, and ProcessLifecycleOwner outlives each test's application:
     * give it a fresh state observed by this test's application alone (none after the test), as a
     * new process has.
     */
    @After
    public void leaveProcess() {
        freshProcess(null);
    }

    /**
     * Replaces the owner's registry and counters by reflection, so these field names must match
     * ProcessLifecycleOwner's. Starting at CREATED, with pause and stop already sent, matches a
     * process with no started screen.
     */
    public static void freshProcess(Application app) {
        Object owner = ProcessLifecycleOwner.get();
        LifecycleRegistry registry = new LifecycleRegistry((LifecycleOwner) owner);
        registry.setCurrentState(Lifecycle.State.CREATED);
        if (app != null) {
            // The application must implement LifecycleObserver, or this cast fails.
            registry.addObserver((LifecycleObserver) app);
        }
        ReflectionHelpers.setField(owner, "mRegistry", registry);
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }

    protected void grantRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The app screens started since the last call, oldest first (system screens are dropped). */
    protected List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // getNextStartedActivity hands out the newest intent first, so inserting at index 0 yields
        // oldest first. The loop empties the queue.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Intents without a component are dropped.
            if (i.getComponent() != null) {
                intents.add(0, i);
            }
        }
        return intents;
    }

    /** Simple class names of the activities started since the last call, oldest first. */
    protected List<String> screens() {
        List<String> names = new ArrayList<>();
        for (Intent i : started()) {
            String c = i.getComponent().getClassName();
            names.add(c.substring(c.lastIndexOf('.') + 1));
        }
        return names;
    }

    /** Runs the main looper on for the given time, frame by frame. */
    protected static void idle(long millis) {
        // Steps of 16 ms let frame callbacks run as on a device. The last step is shortened, so
        // 100 ms is six steps of 16 ms and one of 4 ms.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - t)));
        }
    }
}
