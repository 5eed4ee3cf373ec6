// Stand-in for CameraX's ProcessingCaptureSession (outside library code): the capture session that
// runs its requests through a session processor.
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import impl.SessionSettings;
import impl.SessionSurface;

public class ProcessingSession {

    /** Processor surfaces held until their session terminates. */
    public static final Collection<SessionSurface> heldSurfaces = Collections.synchronizedList(new ArrayList<>());

    /** Started by the session once its request processor exists. */
    public interface SessionProcessor {
        void start();
    }

    public List<SessionSurface> outputSurfaces = new ArrayList<>();
    public CameraSession captureSession;
    /** 1 uninitialized, 2 session initialized, 3 capture session started, 4 ended, 5 closed. */
    public int state = 1;
    public SessionSettings processorConfig;
    public SessionRequestProcessor requestProcessor;
    public SessionProcessor sessionProcessor;
    public SessionSettings sessionConfig;
    public List<Object> pendingCaptureConfigs;

    /** Keeps the settings and, once started, makes them the processor's repeating request. */
    public void setSessionConfig(SessionSettings config) {
        sessionConfig = config;
        if (state == 3) {
            // Only stores the settings, while ProcessingCaptureSession also starts repeating
            // through the session processor.
            requestProcessor.repeating = config;
        }
    }

    /** Sends the requests once started; before that they are queued. */
    public void issueCaptureRequests(List<Object> configs) {
        if (state == 3) {
            requestProcessor.submitted.addAll(configs);
        } else {
            pendingCaptureConfigs = new ArrayList<>(configs);
        }
    }
}
