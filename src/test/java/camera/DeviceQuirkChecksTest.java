package camera;

import static org.junit.Assert.*;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.util.Size;

import capture.CaptureSettings;
import capture.DeferrableSurface;
import capture.ImmutableOptions;
import capture.MutableOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import options.RequestOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceQuirkChecksTest {
    static CaptureRequest request(Integer aeMode, Integer flashMode) {
        // With empty metadata, only the keys set here are present. A null argument leaves its key
        // unset.
        CaptureRequest.Builder builder = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", null);
        if (aeMode != null) builder.set(CaptureRequest.CONTROL_AE_MODE, aeMode);
        if (flashMode != null) builder.set(CaptureRequest.FLASH_MODE, flashMode);
        return builder.build();
    }

    static void device(String manufacturer, String model) {
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setModel(model);
    }

    @Test
    public void torchAsFlashChecksFollowTheDevice() {
        // AE mode 3 is auto-flash. The check is true only on a listed device, with the flag on,
        // and when some request uses that mode.
        List<CaptureRequest> autoFlash = Arrays.asList(request(1, null), request(3, null));
        assertFalse(new AeModeCheck().isAeActive(autoFlash, true));
        device("Xiaomi", "Mi A1");
        assertTrue(new AeModeCheck().isAeActive(autoFlash, true));
        assertFalse(new AeModeCheck().isAeActive(autoFlash, false));
        assertFalse(new AeModeCheck().isAeActive(Collections.singletonList(request(1, null)), true));
        // A request with no AE mode fails on unboxing rather than counting as another mode.
        assertThrows(NullPointerException.class, () -> new AeModeCheck().isAeActive(Collections.singletonList(request(null, 2)), true));

        // Flash mode 2 is torch. The check needs a listed device, the flag on and a torch request;
        // flash mode 1 does not count.
        List<CaptureRequest> torch = Arrays.asList(request(1, null), request(1, 2));
        assertFalse(new FlashModeQuirk().isFlashActive(torch, true));
        device("samsung", "SM-A320FL");
        assertTrue(new FlashModeQuirk().isFlashActive(torch, true));
        assertFalse(new FlashModeQuirk().isFlashActive(torch, false));
        assertFalse(new FlashModeQuirk().isFlashActive(Arrays.asList(request(1, null), request(1, 1)), true));
    }

    @Test
    public void withFlashOffCopiesTheCaptureAndTurnsFlashOff() {
        DeferrableSurface s1 = new DeferrableSurface(), s2 = new DeferrableSurface();
        MutableOptions options = MutableOptions.create();
        options.insert("exposure", 2);
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        builder.templateType = 1;
        builder.addSurface(s1);
        builder.addSurface(s2);
        builder.addOptions(ImmutableOptions.from(options));

        // The copy keeps the template, the surfaces in order and the existing options, and appends
        // FLASH_MODE 0 (off) as the last key.
        CaptureSettings result = new FlashModeQuirk().withFlashOff(builder.build());
        assertEquals(1, result.templateType);
        assertEquals(Arrays.asList(s1, s2), new ArrayList<>(result.getSurfaces()));
        assertEquals(Arrays.asList("exposure", RequestOptions.keyFor(CaptureRequest.FLASH_MODE)), new ArrayList<>(result.options.values.keySet()));
        assertEquals(0, result.options.values.get(RequestOptions.keyFor(CaptureRequest.FLASH_MODE)));
    }

    @Test
    public void zslIsSetOnlyOnQuirkDevicesAndKnownModes() {
        String key = RequestOptions.keyFor(CaptureRequest.CONTROL_ENABLE_ZSL);
        RequestOptions.Builder plain = new RequestOptions.Builder();
        // On other devices no ZSL key is written at all.
        new ZslRequestApplier().applyZsl(0, plain);
        assertTrue(plain.options.values.isEmpty());

        device("Google", "Pixel 4");
        for (int mode = 0; mode < 3; mode++) {
            RequestOptions.Builder builder = new RequestOptions.Builder();
            new ZslRequestApplier().applyZsl(mode, builder);
            // On a listed device, mode 0 enables ZSL, mode 1 disables it, and any other mode
            // writes nothing.
            assertEquals(mode == 0 ? Boolean.TRUE : mode == 1 ? Boolean.FALSE : null, builder.options.values.get(key));
        }
    }

    @Test
    public void preferredSizeGoesFirstOnQuirkDevices() {
        List<Size> sizes = Arrays.asList(new Size(640, 480), new Size(1920, 1080), new Size(1280, 720));
        // On other devices the same list instance comes back. On a listed device, 1920x1080 moves
        // to the front for format 256 only, and the rest keep their order.
        assertSame(sizes, new PreferredSizeSelector().prioritize(256, sizes));
        device("motorola", "moto g (7)");
        assertEquals(Arrays.asList(new Size(1920, 1080), new Size(640, 480), new Size(1280, 720)), new PreferredSizeSelector().prioritize(256, sizes));
        assertSame(sizes, new PreferredSizeSelector().prioritize(35, sizes));
    }

    @Test
    public void excludedSizesPerDeviceCameraAndFormat() {
        List<?> none = new SupportedSizesQuirk("0", 0).sizesFor(256);
        // With no match, the result is a new empty ArrayList.
        assertTrue(none.isEmpty() && none instanceof ArrayList);

        ShadowBuild.setBrand("OnePlus");
        ShadowBuild.setDevice("OnePlus6");
        // Exclusions depend on brand, device, camera id and format together. Another format or
        // camera id on the same device gives nothing.
        assertEquals(Arrays.asList(new Size(4160, 3120), new Size(4000, 3000)), new SupportedSizesQuirk("0", 0).sizesFor(256));
        assertTrue(new SupportedSizesQuirk("0", 0).sizesFor(35).isEmpty());
        assertTrue(new SupportedSizesQuirk("1", 0).sizesFor(256).isEmpty());

        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setDevice("HWANE");
        assertEquals(Arrays.asList(new Size(720, 720), new Size(400, 400)), new SupportedSizesQuirk("0", 0).sizesFor(35));

        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("on7xelte");
        // On this device, format 34 excludes 7 sizes on camera 1 and 8 on camera 0.
        assertEquals(7, new SupportedSizesQuirk("1", 0).sizesFor(34).size());
        assertEquals(8, new SupportedSizesQuirk("0", 0).sizesFor(34).size());

        ShadowBuild.setDevice("j7xelte");
        assertEquals(Arrays.asList(new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)), new SupportedSizesQuirk("0", 0).sizesFor(35));
        assertEquals(new Size(2576, 1932), new SupportedSizesQuirk("1", 0).sizesFor(34).get(0));
    }

    @Test
    public void errorsAreReportedUnderTheIdOrTheFixedTag() {
        RuntimeException error = new RuntimeException("boom");
        // Kind 0 logs under the camera id as the tag; kind 1 logs under a fixed tag.
        new SupportedSizesQuirk("cam-2", 0).onError(error);
        new SupportedSizesQuirk("cam-2", 1).onError(error);
        assertSame(error, ShadowLog.getLogsForTag("cam-2").get(0).throwable);
        assertSame(error, ShadowLog.getLogsForTag("ActiveViewListener.callActiveViewJs").get(0).throwable);
    }

    @Test
    public void cameraConstantsLookUpTheDefaultSizeQuirk() {
        // The default size is fixed at 320x240. The quirk object exists only on a listed device.
        assertEquals(new Size(320, 240), CameraConstants.defaultSize);
        assertNull(new CameraConstants().defaultSizeQuirk);
        device("samsung", "SM-J260F");
        assertNotNull(new CameraConstants().defaultSizeQuirk);
    }
}
