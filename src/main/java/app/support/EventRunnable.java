package app.support;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

import audio.AudioSource;
import audio.AudioSourceException;
import compat.SessionCompat;
import concurrent.FutureAdapter;
import core.CameraLog;
import futures.FutureUtils;
import internal.PendingTask;
import internal.TaskQueue;
import video.RecorderAudioCallback;

/**
 * {@link Runnable} that runs one of several small two-argument tasks, chosen by {@code kind}.
 */
public final class EventRunnable implements Runnable {

    /**
     * 0 resolves a session update into a completer, 1 forwards onActive, 2 drops a pending task,
     * and anything else handles an audio source error.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public EventRunnable(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final CaptureControl control = (CaptureControl) target;
                final FutureAdapter.Completer completer = (FutureAdapter.Completer) extra;
                final long timestamp = control.updateSession();
                // The resolver future's outcome, success or failure, is passed on to the caller's
                // completer.
                FutureUtils.propagate(FutureAdapter.getFuture(new SessionUpdateResolver(control, timestamp)), completer);
                break;
            case 1:
                ((SessionCompat.StateCallbackWrapper) target).callback.onActive((CameraCaptureSession) this.extra);
                break;
            case 2:
                final TaskQueue queue = (TaskQueue) target;
                final PendingTask task = (PendingTask) extra;
                queue.pendingTasks.remove(task);
                break;
            default:
                final AudioSource source = (AudioSource) target;
                final Throwable th = (Throwable) extra;
                final RecorderAudioCallback audioCallback = (RecorderAudioCallback) source.callback;
                // A null callback throws here, before the error is logged.
                Objects.requireNonNull(audioCallback);
                CameraLog.log("Recorder", "Error occurred after audio source started.", th);
                // Only AudioSourceException reaches the recorder's error handling. Any other
                // throwable is only logged.
                if (th instanceof AudioSourceException) {
                    audioCallback.recorder.handleError(th);
                    break;
                }
                break;
        }
    }
}
