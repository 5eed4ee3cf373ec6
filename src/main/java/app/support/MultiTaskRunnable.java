package app.support;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import core.TaskResult;
import core.Threads;
import events.Event;
import events.EventListener;
import impl.CaptureCallback;
import internal.PendingTask;
import internal.TaskHolder;
import listeners.PlayerListener;
import player.PlaybackRate;
import player.PlayerBridge;

/**
 * {@link Runnable} that runs one of several small two-argument tasks, chosen by {@code kind}.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Values above 2 all fall to the default branch, which expects a PlayerBridge target and a
     * PlaybackRate extra.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiTaskRunnable(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                CaptureControl control = (CaptureControl) target;
                CaptureCallback callback = (CaptureCallback) this.extra;
                CaptureControl.CallbackSet callbackSet = control.captureCallbacks;
                // The callback leaves both collections together, which mirrors ListenerRunnable
                // kind 0 adding it to both.
                callbackSet.callbacks.remove(callback);
                callbackSet.executors.remove(callback);
                break;
            case 1:
                TaskHolder holder = (TaskHolder) target;
                TaskResult taskResult = (TaskResult) this.extra;
                PendingTask task = (PendingTask) holder.target;
                Objects.requireNonNull(task);
                // Requires the main thread before the task's state is read or changed.
                Threads.checkMainThread();
                // A task cancelled before this runs is skipped entirely: no prepare, no start
                // notification and no result.
                if (!task.cancelled) {
                    task.prepare();
                    task.notifyStarted();
                    task.complete(taskResult);
                }
                break;
            case 2:
                ((EventListener) ((Map.Entry) target).getKey()).onEvent((Event) this.extra);
                break;
            default:
                PlayerBridge bridge = (PlayerBridge) target;
                final PlaybackRate playbackRate = (PlaybackRate) extra;
                Intrinsics.checkNotNull(bridge, "this$0");
                Intrinsics.checkNotNull(playbackRate, "$playbackRate");
                // Every listener gets the same rate, in the order getListeners returns them.
                for (PlayerListener listener : bridge.player.getListeners()) {
                    listener.onPlaybackRateChange(bridge.player.getInstance(), playbackRate);
                }
                break;
        }
    }
}
