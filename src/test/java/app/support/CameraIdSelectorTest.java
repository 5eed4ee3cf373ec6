package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import compat.CameraManagerWrapper;

@RunWith(RobolectricTestRunner.class)
public class CameraIdSelectorTest {

    /** Cameras "0" and "1" with the given lens facings. */
    private static CameraManagerWrapper cameras(int facing0, int facing1) {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        int[] facings = {facing0, facing1};
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            Shadows.shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facings[id]);
            Shadows.shadowOf(manager).addCamera(String.valueOf(id), characteristics);
        }
        return new CameraManagerWrapper(manager);
    }

    @Test
    public void picksTheIdToSkipByTheOtherCamerasFacing() throws Exception {
        CameraManagerWrapper manager = cameras(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT);
        assertEquals("1", CameraIdSelector.selectCameraId(manager, 1, Arrays.asList("0", "1", "2")));
        assertEquals("0", CameraIdSelector.selectCameraId(manager, 0, Arrays.asList("0", "1")));
    }

    @Test
    public void nullWithoutSelectorBothIdsOrExpectedFacing() throws Exception {
        CameraManagerWrapper manager = cameras(CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK);
        assertNull(CameraIdSelector.selectCameraId(manager, null, Arrays.asList("0", "1")));
        assertNull(CameraIdSelector.selectCameraId(manager, 1, Arrays.asList("0", "2")));
        assertNull(CameraIdSelector.selectCameraId(manager, 1, Arrays.asList("0", "1")));
        assertNull(CameraIdSelector.selectCameraId(manager, 0, Arrays.asList("0", "1")));
        assertNull(CameraIdSelector.selectCameraId(manager, 2, Arrays.asList("0", "1")));
    }
}
