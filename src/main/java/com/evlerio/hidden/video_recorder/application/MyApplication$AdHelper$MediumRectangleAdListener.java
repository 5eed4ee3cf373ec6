package com.evlerio.hidden.video_recorder.application;

import android.widget.RelativeLayout;

import t5.c_2;
import t5.j_2;

/**
 * Medium-rectangle listener that removes the ad view from its container when loading fails.
 */
public final class MyApplication$AdHelper$MediumRectangleAdListener extends c_2 {
    public final RelativeLayout layout;

    public MyApplication$AdHelper$MediumRectangleAdListener(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    // Clears the container when the ad fails to load
    @Override
    public final void c(j_2 p0) {
        // The container stays in the layout with no children after a failure.
        this.layout.removeAllViews();
    }

    @Override
    public final void e() {
    }
}
