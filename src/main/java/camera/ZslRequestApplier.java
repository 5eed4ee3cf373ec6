/*
 * Sets CONTROL_ENABLE_ZSL on a request builder, but only when the ZSL control quirk is registered
 * for the device.
 */
package camera;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import options.RequestOptions;

import quirks.DeviceQuirkRegistry;
import quirks.ZslControlQuirk;

public final class ZslRequestApplier {
    /**
     * Mode 0 enables ZSL and mode 1 disables it; any other mode, or a missing quirk, leaves the
     * key unset on the builder.
     */
    @SuppressLint("NewApi")
    public final void applyZsl(int zslMode, RequestOptions.Builder captureRequestBuilder) {
        if (DeviceQuirkRegistry.get(ZslControlQuirk.class) == null) {
            return;
        } else {
            switch (zslMode) {
                case 0:
                    captureRequestBuilder.set(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                    break;
                case 1:
                    captureRequestBuilder.set(CaptureRequest.CONTROL_ENABLE_ZSL, false);
            }
        }
    }
}
