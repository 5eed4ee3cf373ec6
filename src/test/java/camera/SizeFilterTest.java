package camera;

import static org.junit.Assert.*;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import capture.SurfaceConfigImpl;

import characteristics.CharacteristicsCompat;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

import quirks.SizeListQuirk;

@RunWith(RobolectricTestRunner.class)
public class SizeFilterTest {
    @Test
    public void onlyListedSizesPassTheFilter() {
        // Only 640x480 is listed, so a config of that size passes and any other size does not.
        SupportedSizes sizes = new SupportedSizes(new SizeListQuirk(Arrays.asList(new Size(640, 480))));
        assertTrue(sizes.contains(new SurfaceConfigImpl(640, 480)));
        assertFalse(sizes.contains(new SurfaceConfigImpl(1280, 720)));
        assertFalse(sizes.contains(null));
        // Without a quirk every config passes, but a null config never does.
        assertTrue(new SupportedSizes(null).contains(new SurfaceConfigImpl(1280, 720)));
        assertFalse(new SupportedSizes(null).contains(null));
    }

    @Test
    public void flashIsAvailableOnlyWhenTheCameraSaysSo() {
        assertTrue(FlashAvailability.isFlashAvailable(characteristics(true)));
        assertFalse(FlashAvailability.isFlashAvailable(characteristics(false)));
        assertTrue(ShadowLog.getLogsForTag("FlashAvailability").isEmpty());
        // An unset FLASH_INFO_AVAILABLE counts as no flash and logs exactly one line. True and
        // false log nothing.
        assertFalse(FlashAvailability.isFlashAvailable(characteristics(null)));
        assertEquals(1, ShadowLog.getLogsForTag("FlashAvailability").size());
    }

    private static CharacteristicsCompat characteristics(Boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The key is left unset for null, like a camera that does not report it.
        if (flash != null) Shadows.shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        return new CharacteristicsCompat(characteristics);
    }
}
