package clicks;

import android.view.View;

import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

/**
 * Skip on the remove-ads screen; mode 1 leaves the paywall.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final RemoveAdsScreen screen;
    public final int mode;

    public SkipClickListener(RemoveAdsScreen screen, int mode) {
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
