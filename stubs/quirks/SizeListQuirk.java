package quirks;

import android.util.Size;

import java.util.List;

// Stand-in for a camera library's quirk that holds the output sizes a camera supports.
public final class SizeListQuirk {
    public final List<Size> sizes;

    public SizeListQuirk(List<Size> sizes) {
        this.sizes = sizes;
    }
}
