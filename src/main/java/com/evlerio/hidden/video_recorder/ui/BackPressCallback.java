package com.evlerio.hidden.video_recorder.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Always enabled, so it takes every back press sent to the dispatcher it is added to.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    // Consumes the back press without doing anything.
    @Override
    public final void handleOnBackPressed() {
    }
}
