// Stand-in for CameraX's Camera2RequestProcessor (outside library code): sends a session
// processor's requests to the capture session over the processor surfaces.
package app.support;

import java.util.ArrayList;
import java.util.List;

import impl.ProcessorSurface;
import impl.SessionSettings;

public class SessionRequestProcessor {

    public final CameraSession session;
    public final List<ProcessorSurface> surfaces;
    /**
     * Only records requests, while Camera2RequestProcessor submits them.
     */
    public SessionSettings repeating;
    public final List<Object> submitted = new ArrayList<>();

    public SessionRequestProcessor(CameraSession session, List<ProcessorSurface> surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }
}
