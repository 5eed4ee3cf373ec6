package camera;

import static org.junit.Assert.*;

import android.util.Range;

import capture.DeferrableSurface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import quirks.CapabilityFlagQuirk;
import quirks.CapabilityQuirk;
import quirks.ExposureRangeQuirk;
import quirks.FlashSupportQuirk;
import quirks.ForceCloseCaptureQuirk;
import quirks.ForceCloseFlashQuirk;
import quirks.ZoomQuirk;

import support.QuirkSet;

@RunWith(RobolectricTestRunner.class)
public class QuirkSetFlagsTest {
    @Test
    public void flagsFollowTheCamerasQuirks() {
        CapabilityQuirk capability = new CapabilityQuirk();
        // Every quirk the wrappers look for is in one set, so each wrapper should report its
        // feature. The empty set below checks each default.
        QuirkSet all = new QuirkSet(new CapabilityFlagQuirk(), capability, new ExposureRangeQuirk(new Range<>(-2, 2)),
                new FlashSupportQuirk(), new ZoomQuirk());
        assertTrue(new CapabilityFlag(all).enabled);
        assertSame(capability, new OptionalCapability(all).capability);
        assertTrue(new OptionalCapability(all).isPresent());
        assertEquals(new Range<>(-2, 2), new ExposureRange(all).range);
        assertTrue(new StreamCapabilities(all).hasFlash);
        assertTrue(new ZoomFlags(all).hasZoomCapability);

        // With no quirks each wrapper falls back to a false flag, no capability and a null range.
        QuirkSet none = new QuirkSet();
        assertFalse(new CapabilityFlag(none).enabled);
        assertFalse(new OptionalCapability(none).isPresent());
        assertNull(new ExposureRange(none).range);
        assertFalse(new StreamCapabilities(none).hasFlash);
        assertFalse(new ZoomFlags(none).hasZoomCapability);
    }

    @Test
    public void zslComesFromTheDeviceNotTheCamera() {
        assertFalse(new StreamCapabilities(new QuirkSet()).hasZsl);
        // Both sets here are empty, so only the Build manufacturer and model can switch zsl on.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G950F");
        assertTrue(new StreamCapabilities(new QuirkSet()).hasZsl);
    }

    @Test
    public void surfacesAreForceClosedOnlyWithAQuirkInTheRightSet() {
        DeferrableSurface s1 = new DeferrableSurface(), s2 = new DeferrableSurface();
        // The first set holds ForceCloseCaptureQuirk, so every surface in the list closes and one
        // line is logged under the tag.
        new DeferrableSurfaceCloser(new QuirkSet(new ForceCloseCaptureQuirk()), new QuirkSet()).closeSurfaces(Arrays.asList(s1, s2));
        assertTrue(s1.closed && s2.closed);
        assertEquals("deferrableSurface closed", ShadowLog.getLogsForTag("ForceCloseDeferrableSurface").get(0).msg);

        DeferrableSurface s3 = new DeferrableSurface();
        // ForceCloseFlashQuirk counts only in the second set. In the first it leaves the surface
        // open.
        new DeferrableSurfaceCloser(new QuirkSet(new ForceCloseFlashQuirk()), new QuirkSet()).closeSurfaces(Arrays.asList(s3));
        assertFalse(s3.closed);
        new DeferrableSurfaceCloser(new QuirkSet(), new QuirkSet(new ForceCloseFlashQuirk())).closeSurfaces(Arrays.asList(s3));
        assertTrue(s3.closed);

        ShadowLog.clear();
        // A null list is accepted, closes nothing and logs nothing.
        new DeferrableSurfaceCloser(new QuirkSet(new ForceCloseCaptureQuirk()), new QuirkSet()).closeSurfaces(null);
        assertTrue(ShadowLog.getLogsForTag("ForceCloseDeferrableSurface").isEmpty());
    }
}
