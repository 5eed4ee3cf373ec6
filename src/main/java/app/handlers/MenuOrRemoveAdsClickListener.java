package app.handlers;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

/**
 * Skip and the cross on the remove-ads screen; mode 1 closes the paywall.
 */
public final class MenuOrRemoveAdsClickListener implements View.OnClickListener {
    public final RemoveAdsScreen screen;
    public final int mode;

    public MenuOrRemoveAdsClickListener(RemoveAdsScreen screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 1) {
            screen.finish();
        }
    }
}
