package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

public class LoadingScreenTest extends AppTestBase {

    @Test
    public void progressRunsThenMenuFollows() {
        // Frames then follow looper time, so the progress animation advances with idle() instead
        // of finishing at once.
        ShadowChoreographer.setPaused(true);
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        idle(1500);
        int halfway = screen.binding.progressBar.getProgress();
        // At 1.5 s the bar is partway and no screen has opened yet.
        assertTrue(halfway > 0 && halfway < 100);
        assertTrue(screens().isEmpty());

        idle(2000);
        assertEquals(100, screen.binding.progressBar.getProgress());
        // After 3.5 s in all the bar is full, "firstTime" is stored as false, and the menu opens
        // followed by the paywall.
        assertEquals(List.of("MenuActivity", "RemoveAdsScreen"), screens());
        assertFalse(Paper.book().read("firstTime", true));
        assertTrue(screen.isFinishing());
    }
}
