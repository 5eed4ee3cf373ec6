/*
 * Records flash support from the camera's quirk set and ZSL support from the device-wide registry;
 * both are fixed at construction.
 */
package camera;

import quirks.DeviceQuirkRegistry;
import quirks.FlashSupportQuirk;
import quirks.ZslQuirk;

import support.QuirkSet;

public final class StreamCapabilities {
    public final boolean hasZsl;
    public final boolean hasFlash;
    public StreamCapabilities(QuirkSet cameraInfo) {
        this.hasFlash = cameraInfo.contains(FlashSupportQuirk.class);
        this.hasZsl = DeviceQuirkRegistry.get(ZslQuirk.class) != null;
    }
}
