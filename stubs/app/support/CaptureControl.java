// Stand-in for CameraX's Camera2CameraControlImpl (outside library code): numbers session updates,
// completes the waits for them, and holds the session's capture callbacks.
package app.support;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import concurrent.FutureAdapter;
import impl.CaptureCallback;

public class CaptureControl {

    /** The capture callbacks and the executor each one runs on. */
    public static final class CallbackSet {
        public final Set<CaptureCallback> callbacks = new HashSet<>();
        public final Map<CaptureCallback, Executor> executors = new HashMap<>();
    }

    public final CallbackSet captureCallbacks = new CallbackSet();
    private long sessionUpdateId;
    private final Map<FutureAdapter.Completer, Long> waits = new HashMap<>();

    /** Applies the session settings again, tagged with a new id, and returns that id. */
    public synchronized long updateSession() {
        // Only advances the id, while Camera2CameraControlImpl also sends the new session config
        // to the camera.
        return ++sessionUpdateId;
    }

    synchronized void waitForSessionUpdate(long id, FutureAdapter.Completer completer) {
        waits.put(completer, id);
    }

    /** A capture result tagged with this id arrived: the waits for it or an earlier id complete. */
    public synchronized void onSessionUpdated(long id) {
        for (Iterator<Map.Entry<FutureAdapter.Completer, Long>> it = waits.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<FutureAdapter.Completer, Long> wait = it.next();
            if (wait.getValue() <= id) {
                it.remove();
                wait.getKey().set(null);
            }
        }
    }
}
