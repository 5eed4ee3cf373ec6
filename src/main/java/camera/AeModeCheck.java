/*
 * Reports whether any capture request asks for auto-flash or always-flash exposure. The check runs
 * only when the AE mode quirk is in the device registry and the caller uses the torch as flash.
 */
package camera;

import android.hardware.camera2.CaptureRequest;

import java.util.Iterator;
import java.util.List;

import quirks.AeModeQuirk;
import quirks.DeviceQuirkRegistry;

public final class AeModeCheck {
    /**
     * Read once, at construction.
     */
    public final boolean hasAeCapability;

    public AeModeCheck() {
        hasAeCapability = DeviceQuirkRegistry.get(AeModeQuirk.class) != null;
    }

    /**
     * Returns false without reading the list when either condition fails; otherwise stops at the
     * first matching request. Each request must carry CONTROL_AE_MODE, because its value is
     * unboxed.
     */
    public final boolean isAeActive(List<CaptureRequest> captureRequests, boolean useTorchAsFlash) {
        boolean isActive = false;
        if (this.hasAeCapability && useTorchAsFlash) {
            Iterator iterator = captureRequests.iterator();

            while (iterator.hasNext()) {
                CaptureRequest request = (CaptureRequest) iterator.next();
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    isActive = true;
                    break;
                }
            }

            return isActive;
        } else {
            return false;
        }
    }
}
