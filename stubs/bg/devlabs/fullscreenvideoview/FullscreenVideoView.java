// Stand-in for bg.devlabs FullscreenVideoView: a view that plays the given path through the platform VideoView (B).
// setupMediaPlayer = videoUrl; w holds the builder settings; i, h, b, c, f, j, d, e are the builder toggles.
package bg.devlabs.fullscreenvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class FullscreenVideoView extends FrameLayout {
    public final VideoView B;
    public g_2 w = new g_2();
    public String path;
    public MediaController controller;

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = new VideoView(context);
        addView(B, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        B.setOnPreparedListener(player -> {
            player.setLooping(w.loop);
            if (w.b) {
                B.start();
                if (w.controlsOnStart && controller != null) {
                    controller.show(w.autoHideControls ? 3000 : 0);
                }
            }
        });
        B.setOnCompletionListener(player -> {
            if (w.rewindOnCompletion) {
                B.seekTo(0);
            }
        });
    }

    /** Sets the video to play; a null or empty path leaves the view empty. */
    public void setupMediaPlayer(String videoPath) {
        this.path = videoPath;
        if (videoPath != null && !videoPath.isEmpty()) {
            B.setVideoPath(videoPath);
        }
    }

    /** The platform controls, shown when the video is touched. */
    private void attachControls() {
        controller = new MediaController(getContext(), w.seekButtons);
        controller.setAnchorView(this);
        B.setMediaController(controller);
    }

    /** Media controls on touch. */
    public void i() {
        w.controls = true;
        attachControls();
    }

    /** Seek forward and backward buttons in the controls. */
    public void h() {
        w.seekButtons = true;
        if (w.controls) {
            attachControls();
        }
    }

    /** Loop playback. */
    public void b() {
        w.loop = true;
    }

    /** Keep the screen on while the video is shown. */
    public void c() {
        w.keepScreenOn = true;
        B.setKeepScreenOn(true);
    }

    /** Controls hide by themselves after three seconds. */
    public void f() {
        w.autoHideControls = true;
    }

    /** Stop playback when the view leaves the window. */
    public void j() {
        w.stopOnDetach = true;
    }

    /** Show the controls as soon as playback starts. */
    public void d() {
        w.controlsOnStart = true;
    }

    /** Go back to the start when playback completes. */
    public void e() {
        w.rewindOnCompletion = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (w.stopOnDetach) {
            B.stopPlayback();
        }
        super.onDetachedFromWindow();
    }
}
