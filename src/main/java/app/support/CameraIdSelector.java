package app.support;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import compat.CameraAccessError;
import compat.CameraManagerWrapper;

/**
 * Picks the camera id "0" or "1" for a lens facing, when both ids are present.
 */
public final class CameraIdSelector {

    /**
     * Returns null when the selector is null, when "0" or "1" is absent, or when the facing check
     * fails. For example, selector 1 gives "1" only if camera "0" reports LENS_FACING 1. Selector
     * 0 gives "0" only if camera "1" reports LENS_FACING 0.
     */
    public static String selectCameraId(CameraManagerWrapper cameraRepository, Integer combinedCameraSelectorId, List<String> cameraIds) throws CameraAccessError {
        String target = null;
        if (combinedCameraSelectorId == null) {
            return null;
        }
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (combinedCameraSelectorId.intValue() == 1) {
                if (cameraRepository.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                    target = "1";
                }
            } else if (combinedCameraSelectorId.intValue() == 0 && cameraRepository.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == CameraCharacteristics.LENS_FACING_FRONT) {
                target = "0";
            }
        }
        return target;
    }
}
