/*
 * Captures the capability quirk from the camera quirk set, if there is one; isPresent reports
 * whether it was found.
 */
package camera;

import quirks.CapabilityQuirk;

import support.QuirkSet;

public final class OptionalCapability {
    public final CapabilityQuirk capability;
    public final boolean isPresent() {
        return this.capability != null;
    }
    public OptionalCapability(QuirkSet cameraInfo) {
        this.capability = cameraInfo.get(CapabilityQuirk.class);
    }
}
