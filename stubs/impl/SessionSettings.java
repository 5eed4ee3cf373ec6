// Stand-in for CameraX's SessionConfig (outside library code): a session's settings and surfaces.
package impl;

import java.util.List;

public class SessionSettings {

    private final List<SessionSurface> surfaces;

    public SessionSettings(List<SessionSurface> surfaces) {
        this.surfaces = surfaces;
    }

    public List<SessionSurface> getSurfaces() {
        return surfaces;
    }
}
