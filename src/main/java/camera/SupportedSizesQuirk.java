/*
 * Picks the image sizes to exclude for one camera id and image format, based on which device check
 * in ExcludedSizesQuirk matches. The result is empty when the quirk is absent from the registry,
 * when no device check matches, or when the id or format has no entry. The same object is also a
 * future listener: it ignores results and sends errors, tagged with the stored id, to the
 * runtime's error reporter.
 */
package camera;

import adruntime.AdsRuntime;

import ads.FutureListener;

import android.graphics.ImageFormat;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.Logger;

import quirks.DeviceQuirkRegistry;
import quirks.ExcludedSizesQuirk;

public final class SupportedSizesQuirk implements FutureListener {
    /**
     * Serves both as the camera id compared with "0" and "1" and as the tag on reported errors. An
     * instance built with variant 1 holds the fixed tag, so it matches neither id and sizesFor
     * gives it no sizes.
     */
    public final String cameraId;

    // Variant 1 reports errors under a fixed tag instead of the given id.
    public SupportedSizesQuirk(String cameraId, int variant) {
        if (variant != 1) {
            this.cameraId = cameraId;
            return;
        }
        this.cameraId = "ActiveViewListener.callActiveViewJs";
    }

    /**
     * Device checks run in a fixed order and the first match alone decides the list, so a device
     * that passes two checks gets the earlier one's sizes. Ids are compared as exact strings.
     */
    public final List sizesFor(int imageFormat) {

        if (DeviceQuirkRegistry.get(ExcludedSizesQuirk.class) == null) {
            // Without the quirk, a new mutable empty list is returned.
            return new ArrayList<>();
        } else {
            String cameraId = this.cameraId;
            List sizesToExclude;
            // Both JPEG branches exclude two sizes, 4160x3120 and 4000x3000, for JPEG on camera 0
            // only; other ids and formats get an empty list.
            if (ExcludedSizesQuirk.isJpegExclusionDevice()) {
                sizesToExclude = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (imageFormat == ImageFormat.JPEG) {
                        sizesToExclude.add(new Size(4160, 3120));
                        sizesToExclude.add(new Size(4000, 3000));
                    }
                }
            } else if (ExcludedSizesQuirk.isJpegExclusionDeviceVariant()) {
                sizesToExclude = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (imageFormat == ImageFormat.JPEG) {
                        sizesToExclude.add(new Size(4160, 3120));
                        sizesToExclude.add(new Size(4000, 3000));
                    }
                }
            } else if (ExcludedSizesQuirk.isSmallYuvExclusionDevice()) {
                sizesToExclude = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (imageFormat == ImageFormat.PRIVATE || imageFormat == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(new Size(720, 720));
                        sizesToExclude.add(new Size(400, 400));
                    }
                }
            } else if (ExcludedSizesQuirk.isFullYuvExclusionDevice()) {
                sizesToExclude = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (imageFormat == ImageFormat.PRIVATE) {
                        sizesToExclude.add(new Size(4128, 3096));
                        sizesToExclude.add(new Size(4128, 2322));
                        sizesToExclude.add(new Size(3088, 3088));
                        sizesToExclude.add(new Size(3264, 2448));
                        sizesToExclude.add(new Size(3264, 1836));
                        sizesToExclude.add(new Size(2048, 1536));
                        sizesToExclude.add(new Size(2048, 1152));
                        sizesToExclude.add(new Size(1920, 1080));
                    } else if (imageFormat == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(new Size(4128, 2322));
                        sizesToExclude.add(new Size(3088, 3088));
                        sizesToExclude.add(new Size(3264, 2448));
                        sizesToExclude.add(new Size(3264, 1836));
                        sizesToExclude.add(new Size(2048, 1536));
                        sizesToExclude.add(new Size(2048, 1152));
                        sizesToExclude.add(new Size(1920, 1080));
                    }
                } else if (cameraId.equals("1")) {
                    if (imageFormat == ImageFormat.PRIVATE || imageFormat == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(new Size(3264, 2448));
                        sizesToExclude.add(new Size(3264, 1836));
                        sizesToExclude.add(new Size(2448, 2448));
                        sizesToExclude.add(new Size(1920, 1920));
                        sizesToExclude.add(new Size(2048, 1536));
                        sizesToExclude.add(new Size(2048, 1152));
                        sizesToExclude.add(new Size(1920, 1080));
                    }
                }
            } else if (ExcludedSizesQuirk.isPartialYuvExclusionDevice()) {
                sizesToExclude = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (imageFormat == ImageFormat.PRIVATE) {
                        sizesToExclude.add(new Size(4128, 3096));
                        sizesToExclude.add(new Size(4128, 2322));
                        sizesToExclude.add(new Size(3088, 3088));
                        sizesToExclude.add(new Size(3264, 2448));
                        sizesToExclude.add(new Size(3264, 1836));
                        sizesToExclude.add(new Size(2048, 1536));
                        sizesToExclude.add(new Size(2048, 1152));
                        sizesToExclude.add(new Size(1920, 1080));
                    } else if (imageFormat == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(new Size(2048, 1536));
                        sizesToExclude.add(new Size(2048, 1152));
                        sizesToExclude.add(new Size(1920, 1080));
                    }
                } else if (cameraId.equals("1")) {
                    if (imageFormat == ImageFormat.PRIVATE || imageFormat == ImageFormat.YUV_420_888) {
                        sizesToExclude.add(new Size(2576, 1932));
                        sizesToExclude.add(new Size(2560, 1440));
                        sizesToExclude.add(new Size(1920, 1920));
                        sizesToExclude.add(new Size(2048, 1536));
                        sizesToExclude.add(new Size(2048, 1152));
                        sizesToExclude.add(new Size(1920, 1080));
                    }
                }
            } else {
                Logger.warn("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
                sizesToExclude = Collections.emptyList();
                return sizesToExclude;
            }

            return sizesToExclude;
        }
    }

    /**
     * Successful results are ignored.
     */
    @Override
    public final void onResult(Object excludedSizes) {

    }

    /**
     * Errors are reported with cameraId as context, which for variant 1 is the fixed tag.
     */
    @Override
    public final void onError(Throwable throwable) {
        AdsRuntime.instance.errorReporter.report(throwable, this.cameraId);
    }
}
