package quirks;

import android.util.Range;

// Stand-in for a camera library's per-camera quirk that holds the exposure compensation range to use.
public final class ExposureRangeQuirk {
    public final Range<Integer> range;

    public ExposureRangeQuirk(Range<Integer> range) {
        this.range = range;
    }
}
