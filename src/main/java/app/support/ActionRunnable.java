package app.support;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

import kotlin.jvm.internal.Intrinsics;
import impl.SurfaceRefs;
import processing.OutputNode;
import processing.ScheduledTask;

/**
 * {@link Runnable} that runs one of several small tasks on a holder object, chosen by {@code kind}.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Chooses the task in run(). 0 releases a session's output surfaces, 1 cancels an output
     * node's scheduled task, and any other value animates the permissions screen button. A kind that
     * does not match the target's type fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SurfaceRefs.release(((ProcessingSession) target).outputSurfaces);
                break;
            case 1:
                OutputNode node = (OutputNode) target;
                ScheduledTask scheduledTask = node.scheduledTask;
                if (scheduledTask != null) {
                    scheduledTask.cancel();
                    // Cleared after cancelling, so a second run finds null and does nothing.
                    node.scheduledTask = null;
                }
                break;
            default:
                PermissionsActivity activity = (PermissionsActivity) target;
                Intrinsics.checkNotNull(activity, "this$0");
                // Scales the button back to full size over 500 ms, then queues StartupRunnable kind
                // 3, which reaches its default branch and calls animateButton.
                activity.getBinding().btnAllow.animate().scaleX(1f).scaleY(1f).setDuration(500L).withEndAction(new StartupRunnable(activity, 3));
                break;
        }
    }
}
