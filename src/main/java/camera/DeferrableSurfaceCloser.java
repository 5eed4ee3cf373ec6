/*
 * Closes a list of deferrable surfaces when any of three force-close quirks is present. The flash
 * flag comes from the internal quirk set and the capture and repeat flags from the camera quirk
 * set, all read once in the constructor.
 */
package camera;

import capture.DeferrableSurface;

import java.util.Iterator;
import java.util.List;

import logging.Logger;

import quirks.ForceCloseCaptureQuirk;
import quirks.ForceCloseFlashQuirk;
import quirks.ForceCloseRepeatQuirk;

import support.QuirkSet;

public final class DeferrableSurfaceCloser {
    public final boolean hasFlashCapability;
    public final boolean hasCaptureCapability;
    public final boolean hasRepeatCapability;
    /**
     * Does nothing for a null list or when no flag is set. Otherwise it closes every surface in
     * list order, and the debug line is logged after the loop even when the list is empty.
     */
    public final void closeSurfaces(List<DeferrableSurface> deferrableSurfaces) {
        if (this.hasFlashCapability || this.hasCaptureCapability || this.hasRepeatCapability) {
            if (deferrableSurfaces != null) {
                Iterator<DeferrableSurface> iterator = deferrableSurfaces.iterator();

                while (iterator.hasNext()) {
                    iterator.next().close();
                }

                Logger.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }

    }

    public DeferrableSurfaceCloser(QuirkSet cameraInfo, QuirkSet cameraInfoInternal) {
        this.hasFlashCapability = cameraInfoInternal.contains(ForceCloseFlashQuirk.class);
        this.hasCaptureCapability = cameraInfo.contains(ForceCloseCaptureQuirk.class);
        this.hasRepeatCapability = cameraInfo.contains(ForceCloseRepeatQuirk.class);
    }
}
