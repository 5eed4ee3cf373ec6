/*
 * Records once whether the given quirk set holds the capability flag quirk.
 */
package camera;

import quirks.CapabilityFlagQuirk;

import support.QuirkSet;

public final class CapabilityFlag {

    public final boolean enabled;

    public CapabilityFlag(QuirkSet cameraInfoInternal) {
        this.enabled = cameraInfoInternal.contains(CapabilityFlagQuirk.class);
    }
}
