// Stand-in for CameraX's DeferrableSurfaces (outside library code): use counts of several surfaces.
package impl;

import java.util.List;

public final class SurfaceRefs {

    private SurfaceRefs() {
    }

    /** Drops one use of each surface. */
    public static void release(List<? extends SessionSurface> surfaces) {
        for (SessionSurface surface : surfaces) {
            // Can go below zero here; CameraX throws IllegalStateException when the use count is
            // already zero.
            surface.useCount--;
        }
    }
}
