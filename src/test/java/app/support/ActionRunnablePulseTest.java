package app.support;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.evlerio.hidden.video_recorder.AppTestBase;
import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Needs the app's real PermissionsActivity and its ActivityPermissionsBinding. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnablePulseTest {

    @Before
    public void freshProcess() {
        AppTestBase.freshProcess(RuntimeEnvironment.getApplication());
    }

    @After
    public void leaveProcess() {
        AppTestBase.freshProcess(null);
    }

    @Test
    public void allowButtonShrinksBackThenPulsesAgain() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        View button = activity.getBinding().btnAllow;
        ShadowLooper.idleMainLooper();
        List<Float> endScales = new ArrayList<>();
        button.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endScales.add(button.getScaleX());
            }
        });
        button.setScaleX(1.2f);
        new ActionRunnable(activity, 2).run();
        ShadowLooper.idleMainLooper();
        // Back to full size, then StartupRunnable kind 3's animateButton grows it and shrinks it again.
        assertEquals(Arrays.asList(1f, 1.2f, 1f), endScales);
    }
}
