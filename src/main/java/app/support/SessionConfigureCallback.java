package app.support;

import java.util.ArrayList;
import java.util.List;

import checks.Conditions;
import function.Mapper;
import impl.ProcessorSurface;
import impl.SessionSettings;
import impl.SessionSurface;
import states.SessionStates;

/**
 * Sets up the request processor once the capture session has been configured.
 */
public final class SessionConfigureCallback implements Mapper {

    public final ProcessingSession owner;

    public SessionConfigureCallback(ProcessingSession owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        final ProcessingSession session = this.owner;
        final Void result = (Void) obj;
        final CameraSession captureSession = session.captureSession;
        // Runs only from state 2. Any other state throws, naming the state, before anything
        // changes.
        Conditions.checkState(session.state == 2, "Invalid state state:" + SessionStates.nameOf(session.state));
        List<SessionSurface> surfaceList = session.processorConfig.getSurfaces();
        ArrayList surfaces = new ArrayList();
        for (SessionSurface surface : surfaceList) {
            // A single surface of another type aborts setup before the processor is created or
            // started.
            Conditions.checkState(surface instanceof ProcessorSurface, "Surface must be SessionProcessorSurface");
            surfaces.add((ProcessorSurface) surface);
        }
        session.requestProcessor = new SessionRequestProcessor(captureSession, surfaces);
        session.sessionProcessor.start();
        // The state becomes 3 only after the processor starts, and before the saved settings and
        // queued captures are applied.
        session.state = 3;
        final SessionSettings sessionConfig = session.sessionConfig;
        if (sessionConfig != null) {
            session.setSessionConfig(sessionConfig);
        }
        if (session.pendingCaptureConfigs != null) {
            session.issueCaptureRequests(session.pendingCaptureConfigs);
            // Cleared after issuing, so the queued requests are not sent twice.
            session.pendingCaptureConfigs = null;
        }
        return null;
    }
}
