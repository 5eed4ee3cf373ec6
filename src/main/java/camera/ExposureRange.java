/*
 * Keeps the exposure range taken from the camera's quirk, or null when that quirk is absent.
 */
package camera;

import android.util.Range;

import quirks.ExposureRangeQuirk;

import support.QuirkSet;

public final class ExposureRange {
    public final Range<Integer> range;
    public ExposureRange(QuirkSet cameraInfo) {
        ExposureRangeQuirk quirk = cameraInfo.get(ExposureRangeQuirk.class);
        this.range = quirk == null ? null : quirk.range;
    }
}
