/*
 * Limits surface configurations to the sizes listed by an optional quirk, copying those sizes into
 * a set for fast lookup.
 */
package camera;

import android.util.Size;

import capture.SurfaceConfig;
import capture.SurfaceConfigImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import quirks.SizeListQuirk;

public final class SupportedSizes {
    public final Set<Size> sizeSet;
    public final SizeListQuirk sizeSource;
    public SupportedSizes(SizeListQuirk sizeSource) {
        this.sizeSource = sizeSource;
        this.sizeSet = (this.sizeSource!=null?new HashSet<>(new ArrayList<>(sizeSource.sizes)):Collections.emptySet());
    }

    /**
     * A null config is rejected, and with no quirk every config passes. Otherwise the config must
     * be a SurfaceConfigImpl whose width and height match a listed size.
     */
    public final boolean contains(SurfaceConfig surfaceConfig) {
        if (surfaceConfig == null) {
            return false;
        } else {
            if (this.sizeSource != null) {
                Size size = new Size(((SurfaceConfigImpl)surfaceConfig).width,((SurfaceConfigImpl)surfaceConfig).height);
                return this.sizeSet.contains(size);
            }
            return true;
        }
    }
}
