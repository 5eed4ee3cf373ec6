package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import audio.AudioSource;
import audio.AudioSourceException;
import compat.SessionCompat;
import concurrent.FutureAdapter;
import core.TaskResult;
import events.Event;
import events.EventListener;
import impl.CaptureCallback;
import impl.ObservableSource;
import impl.SessionSurface;
import internal.PendingTask;
import internal.TaskHolder;
import internal.TaskQueue;
import listeners.PlayerListener;
import player.PlaybackRate;
import player.PlayerBridge;
import processing.OutputNode;
import processing.ScheduledTask;
import video.RecorderAudioCallback;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {

    private final List<Object> seen = new ArrayList<>();

    @Test
    public void captureCallbackIsRegisteredWithItsExecutorThenRemovedFromBoth() {
        CaptureControl control = new CaptureControl();
        CaptureCallback callback = new CaptureCallback();
        Executor executor = Runnable::run;
        // Kind 0 of each runnable adds or removes the callback. The callback set and the executor
        // map must change together, so removal empties both.
        new ListenerRunnable(control, executor, callback, 0).run();
        assertTrue(control.captureCallbacks.callbacks.contains(callback));
        assertSame(executor, control.captureCallbacks.executors.get(callback));
        new MultiTaskRunnable(control, callback, 0).run();
        assertTrue(control.captureCallbacks.callbacks.isEmpty());
        assertTrue(control.captureCallbacks.executors.isEmpty());
    }

    @Test
    public void observerIsReplacedOrFirstAttached() {
        ObservableSource source = new ObservableSource();
        ObservableSource.ObserverWrapper old = new ObservableSource.ObserverWrapper(v -> seen.add("old " + v));
        ObservableSource.ObserverWrapper next = new ObservableSource.ObserverWrapper(v -> seen.add("new " + v));
        new ListenerRunnable(source, null, old, 1).run();
        // With a null old wrapper, kind 1 only attaches. Given an old wrapper, it swaps them, so
        // the old observer never sees the value.
        new ListenerRunnable(source, old, next, 1).run();
        source.liveData.setValue(5);
        assertEquals(Collections.singletonList("new 5"), seen);
    }

    @Test
    public void sessionUpdateCompletesTheCallersFutureOnceThatUpdateLands() {
        CaptureControl control = new CaptureControl();
        CompletableFuture<Object> update = FutureAdapter.getFuture(completer -> {
            new EventRunnable(control, completer, 0).run();
            return "updateSessionConfigAsync";
        });
        assertFalse(update.isDone());
        // Update 0 comes before this request and must leave the future pending. Only the following
        // update completes it.
        control.onSessionUpdated(0);
        assertFalse(update.isDone());
        control.onSessionUpdated(1);
        assertTrue(update.isDone());
    }

    @Test
    public void sessionActiveIsForwardedAndPendingTaskDropped() {
        new EventRunnable(new SessionCompat.StateCallbackWrapper(new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }

            @Override
            public void onActive(CameraCaptureSession session) {
                seen.add("active");
            }
        }), null, 1).run();
        assertEquals(Collections.singletonList("active"), seen);

        TaskQueue queue = new TaskQueue();
        PendingTask task = new PendingTask();
        queue.pendingTasks.add(task);
        // Kind 2 removes the given task from the pending queue.
        new EventRunnable(queue, task, 2).run();
        assertTrue(queue.pendingTasks.isEmpty());
    }

    @Test
    public void audioErrorsAreLoggedAndOnlySourceErrorsReachTheRecorder() {
        AudioSource source = new AudioSource();
        source.callback = new RecorderAudioCallback(seen::add);
        AudioSourceException sourceError = new AudioSourceException("mic");
        new EventRunnable(source, sourceError, 3).run();
        // Every error is logged under "Recorder", but only an AudioSourceException is passed on to
        // the recorder callback.
        new EventRunnable(source, new IllegalStateException("other"), 3).run();
        assertEquals(Collections.singletonList(sourceError), seen);
        assertEquals(2, ShadowLog.getLogsForTag("Recorder").size());

        source.callback = null;
        try {
            new EventRunnable(source, sourceError, 3).run();
            fail();
        } catch (NullPointerException expected) {
            // With no callback, the NullPointerException comes before logging, so the log count
            // stays at 2.
            assertEquals(2, ShadowLog.getLogsForTag("Recorder").size());
        }
    }

    @Test
    public void pendingTaskRunsOnMainThreadUnlessCancelled() throws Exception {
        TaskResult result = new TaskResult();
        PendingTask task = new PendingTask();
        // Kind 1 prepares and starts the task with the result, unless the task is cancelled.
        new MultiTaskRunnable(new TaskHolder(task), result, 1).run();
        assertTrue(task.prepared && task.started);
        assertSame(result, task.result);

        PendingTask cancelled = new PendingTask();
        cancelled.cancelled = true;
        new MultiTaskRunnable(new TaskHolder(cancelled), result, 1).run();
        assertFalse(cancelled.prepared || cancelled.started);
        assertNull(cancelled.result);

        PendingTask offMain = new PendingTask();
        Throwable[] thrown = new Throwable[1];
        // Off the main thread, the runnable must throw IllegalStateException before preparing
        // anything.
        Thread worker = new Thread(() -> {
            try {
                new MultiTaskRunnable(new TaskHolder(offMain), result, 1).run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertTrue(thrown[0] instanceof IllegalStateException);
        assertFalse(offMain.prepared);
    }

    @Test
    public void eventGoesToTheEntrysListenerAndRateToEveryPlayerListener() {
        Event event = new Event();
        EventListener listener = seen::add;
        // Kind 2 hands the event to the entry's key. The value is not used.
        new MultiTaskRunnable(new AbstractMap.SimpleEntry<>(listener, "value"), event, 2).run();
        assertEquals(Collections.singletonList(event), seen);

        Object instance = new Object();
        List<Object> rates = new ArrayList<>();
        PlayerListener first = (player, rate) -> rates.add("first " + rate + (player == instance));
        PlayerListener second = (player, rate) -> rates.add("second " + rate + (player == instance));
        PlayerBridge bridge = new PlayerBridge(new PlayerBridge.Owner() {
            @Override
            public Iterable<PlayerListener> getListeners() {
                return Arrays.asList(first, second);
            }

            @Override
            public Object getInstance() {
                return instance;
            }
        });
        // Kind 3 reports the rate to every listener in iteration order, with the owner's instance
        // as the player. A null bridge throws.
        new MultiTaskRunnable(bridge, PlaybackRate.RATE_2, 3).run();
        assertEquals(Arrays.asList("first RATE_2true", "second RATE_2true"), rates);
        try {
            new MultiTaskRunnable(null, PlaybackRate.RATE_2, 3).run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void surfacesAreReleasedAndScheduledStepCancelledOnce() {
        SessionSurface surface = new SessionSurface();
        surface.useCount = 1;
        ProcessingSession session = new ProcessingSession();
        session.outputSurfaces.add(surface);
        // Kind 0 releases each output surface once, taking its use count from 1 to 0.
        new ActionRunnable(session, 0).run();
        assertEquals(0, surface.useCount);

        FutureTask<Object> step = new FutureTask<>(() -> null);
        OutputNode node = new OutputNode();
        node.scheduledTask = new ScheduledTask(step);
        new ActionRunnable(node, 1).run();
        assertTrue(step.isCancelled());
        assertNull(node.scheduledTask);
        // A second cancel with nothing scheduled must do nothing rather than throw.
        new ActionRunnable(node, 1).run();
        assertNull(node.scheduledTask);
    }

    @Test
    public void heldSurfaceIsDroppedAndProfileWriteRunsOnAnotherThread() throws Exception {
        SessionSurface surface = new SessionSurface();
        // heldSurfaces is static and shared, so the test removes what it adds.
        ProcessingSession.heldSurfaces.add(surface);
        new StartupRunnable(surface, 0).run();
        assertFalse(ProcessingSession.heldSurfaces.contains(surface));

        CountDownLatch read = new CountDownLatch(1);
        Thread[] reader = new Thread[1];
        // Kind 2 reads assets on a thread other than the main one. The latch waits up to 5 seconds
        // for that read.
        new StartupRunnable(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                reader[0] = Thread.currentThread();
                read.countDown();
                return super.getAssets();
            }
        }, 2).run();
        assertTrue(read.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), reader[0]);
    }
}
