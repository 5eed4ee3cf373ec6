/*
 * Holds a zoom quirk flag fixed at construction, next to a mutable enabled flag that starts false.
 */
package camera;

import quirks.ZoomQuirk;

import support.QuirkSet;

public final class ZoomFlags {

    public boolean enabled = false;
    public final boolean hasZoomCapability;

    public ZoomFlags(QuirkSet cameraInfoInternal) {
        this.hasZoomCapability = cameraInfoInternal.get(ZoomQuirk.class) != null;
    }
}
