package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import impl.ProcessorSurface;
import impl.SessionSettings;
import impl.SessionSurface;

public class SessionConfigureCallbackTest {

    private final List<Integer> startedInState = new ArrayList<>();

    private ProcessingSession session(int state, SessionSurface surface) {
        ProcessingSession session = new ProcessingSession();
        session.state = state;
        session.captureSession = new CameraSession();
        session.processorConfig = new SessionSettings(Collections.singletonList(surface));
        // Records the state at start, which shows the processor starts while the state is still 2,
        // before it moves to 3.
        session.sessionProcessor = () -> startedInState.add(session.state);
        return session;
    }

    @Test
    public void startsTheProcessorThenAppliesSavedSettingsAndQueuedRequests() {
        ProcessorSurface surface = new ProcessorSurface();
        ProcessingSession session = session(2, surface);
        SessionSettings saved = new SessionSettings(Collections.emptyList());
        session.sessionConfig = saved;
        session.pendingCaptureConfigs = new ArrayList<>(Collections.singletonList("request"));

        // This test checks the order: start the processor, move to state 3, build the request
        // processor over the capture session and the config's surfaces, set the saved settings as
        // repeating, submit the queued requests, then null the queue.
        assertNull(new SessionConfigureCallback(session).apply(null));
        assertEquals(Collections.singletonList(2), startedInState);
        assertEquals(3, session.state);
        assertSame(session.captureSession, session.requestProcessor.session);
        assertEquals(Collections.singletonList(surface), session.requestProcessor.surfaces);
        assertSame(saved, session.requestProcessor.repeating);
        assertEquals(Collections.singletonList("request"), session.requestProcessor.submitted);
        assertNull(session.pendingCaptureConfigs);
    }

    @Test
    public void wrongStateOrSurfaceThrowsBeforeAnyChange() {
        ProcessingSession uninitialized = session(1, new ProcessorSurface());
        ProcessingSession plainSurface = session(2, new SessionSurface());
        expectThrows(uninitialized, "Invalid state state:UNINITIALIZED");
        expectThrows(plainSurface, "Surface must be SessionProcessorSurface");
        // Both checks fail before anything is touched: the state stays, no request processor is
        // built and the processor never starts.
        assertEquals(1, uninitialized.state);
        assertEquals(2, plainSurface.state);
        assertNull(uninitialized.requestProcessor);
        assertNull(plainSurface.requestProcessor);
        assertTrue(startedInState.isEmpty());
    }

    @Test
    public void nothingSavedOrQueuedSendsNothing() {
        ProcessingSession session = session(2, new ProcessorSurface());
        new SessionConfigureCallback(session).apply(null);
        // With nothing saved or queued, no repeating settings are set and nothing is submitted.
        assertNull(session.requestProcessor.repeating);
        assertTrue(session.requestProcessor.submitted.isEmpty());
    }

    private static void expectThrows(ProcessingSession session, String message) {
        try {
            new SessionConfigureCallback(session).apply(null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
