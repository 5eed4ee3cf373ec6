/*
 * Rewrites capture settings to force the flash off, and reports whether any request uses torch
 * flash mode. The torch check applies only when the registry holds the flash-mode-off quirk, which
 * each instance reads once.
 */
package camera;

import android.hardware.camera2.CaptureRequest;

import capture.CaptureSettings;
import capture.DeferrableSurface;
import capture.ImmutableOptions;
import capture.MutableOptions;

import java.util.Iterator;
import java.util.List;

import options.RequestOptions;

import quirks.DeviceQuirkRegistry;
import quirks.FlashModeOffQuirk;

public final class FlashModeQuirk {
    public final boolean hasFlashModeKey = DeviceQuirkRegistry.get(FlashModeOffQuirk.class) != null;
    /**
     * Builds new settings with the same template type, surfaces and options, then adds one more
     * options set holding FLASH_MODE_OFF after the copied ones.
     */
    public final CaptureSettings withFlashOff(CaptureSettings config) {
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        builder.templateType = config.templateType;
        Iterator iterator = config.getSurfaces().iterator();

        while (iterator.hasNext()) {
            DeferrableSurface surface = (DeferrableSurface) iterator.next();
            builder.addSurface(surface);
        }

        builder.addOptions(config.options);
        MutableOptions mutableOptionsBundle = MutableOptions.create();
        mutableOptionsBundle.insert(RequestOptions.keyFor(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        builder.addOptions(new RequestOptions(ImmutableOptions.from(mutableOptionsBundle)));
        return builder.build();
    }

    /**
     * Returns true only when the quirk is present, useTorchAsFlash is set and some request has
     * FLASH_MODE_TORCH. Requests without a flash mode are skipped, and the scan stops at the first
     * match.
     */
    public final boolean isFlashActive(List<CaptureRequest> captureRequests, boolean useTorchAsFlash) {
        boolean isActive = false;
        if (this.hasFlashModeKey && useTorchAsFlash) {
            Iterator iterator = captureRequests.iterator();

            while (iterator.hasNext()) {
                CaptureRequest request = (CaptureRequest) iterator.next();
                Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
                if (flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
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
