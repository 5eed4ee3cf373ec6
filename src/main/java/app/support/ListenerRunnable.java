package app.support;

import java.util.concurrent.Executor;

import impl.CaptureCallback;
import impl.ObservableSource;

/**
 * {@link Runnable} that runs one of several small three-argument tasks, chosen by {@code kind}.
 */
public final class ListenerRunnable implements Runnable {

    /**
     * 0 registers a capture callback with its executor. Any other kind replaces an observer on
     * source.liveData.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public ListenerRunnable(Object target, Object extra, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                CaptureControl control = (CaptureControl) target;
                Executor executor = (Executor) extra;
                CaptureCallback callback = (CaptureCallback) this.extra2;
                CaptureControl.CallbackSet callbackSet = control.captureCallbacks;
                callbackSet.callbacks.add(callback);
                // Pairs with MultiTaskRunnable kind 0, which removes the callback from both
                // collections.
                callbackSet.executors.put(callback, executor);
                break;
            default:
                ObservableSource source = (ObservableSource) target;
                ObservableSource.ObserverWrapper previous = (ObservableSource.ObserverWrapper) extra;
                ObservableSource.ObserverWrapper next = (ObservableSource.ObserverWrapper) this.extra2;
                // previous is null on the first registration, and then next is only attached.
                if (previous != null) {
                    // The old observer is removed first, so the old and new observers never both
                    // receive updates.
                    source.liveData.removeObserver(previous);
                }
                source.liveData.observeForever(next);
                break;
        }
    }
}
