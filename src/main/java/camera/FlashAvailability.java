/*
 * Reads FLASH_INFO_AVAILABLE from camera characteristics as a plain boolean. A missing key returns
 * false and logs a warning on every call.
 */
package camera;

import android.hardware.camera2.CameraCharacteristics;

import characteristics.CharacteristicsCompat;

import logging.Logger;

public final class FlashAvailability {
    public static boolean isFlashAvailable(CharacteristicsCompat characteristic) {
        Boolean flashAvailable = characteristic.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null) {
            Logger.warn("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }

        return flashAvailable != null ? flashAvailable.booleanValue() : false;
    }
}
