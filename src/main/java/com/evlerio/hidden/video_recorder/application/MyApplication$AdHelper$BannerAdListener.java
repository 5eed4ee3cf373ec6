package com.evlerio.hidden.video_recorder.application;

import android.widget.LinearLayout;

import t5.c_2;
import t5.j_2;

/**
 * Banner listener that removes the ad view from its container when loading fails.
 */
public final class MyApplication$AdHelper$BannerAdListener extends c_2 {
    public final LinearLayout layout;

    public MyApplication$AdHelper$BannerAdListener(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    // Clears the container when the ad fails to load
    @Override
    public final void c(j_2 p0) {
        // The container itself stays visible; only its children are removed.
        this.layout.removeAllViews();
    }

    @Override
    public final void e() {
    }
}
