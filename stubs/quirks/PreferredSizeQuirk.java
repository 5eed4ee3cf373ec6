package quirks;

import android.util.Size;

// Stand-in for a camera library's device quirk that prefers one output size for an image format.
public final class PreferredSizeQuirk {
    private final int imageFormat;
    private final Size size;

    public PreferredSizeQuirk(int imageFormat, Size size) {
        this.imageFormat = imageFormat;
        this.size = size;
    }

    // Null for every other format.
    public Size getPreferredSize(int imageFormat) {
        return imageFormat == this.imageFormat ? size : null;
    }
}
