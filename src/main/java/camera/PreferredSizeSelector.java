/*
 * Reorders candidate sizes so the device's preferred size for an image format comes first, using
 * the preferred-size quirk read once from the registry.
 */
package camera;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import quirks.DeviceQuirkRegistry;
import quirks.PreferredSizeQuirk;

public final class PreferredSizeSelector {
    public final PreferredSizeQuirk preferredSize;
    public PreferredSizeSelector() {
        this.preferredSize = DeviceQuirkRegistry.get(PreferredSizeQuirk.class);
    }

    /**
     * Returns the original list unchanged when there is no quirk or no preference for the format.
     * Otherwise it builds a new list: [A, P, B] with P preferred gives [P, A, B]. P goes first
     * even when the original list lacks it.
     */
    public final List prioritize(int imageFormat, List original) {
        if (this.preferredSize == null) {
            return original;
        } else {
            Size preferredSize = this.preferredSize.getPreferredSize(imageFormat);
            if (preferredSize == null) {
                return original;
            } else {
                ArrayList newOrder = new ArrayList();
                newOrder.add(preferredSize);

                for (Size size : (List<Size>) original) {
                    if (!size.equals(preferredSize)) newOrder.add(size);
                }


                return newOrder;
            }
        }
    }
}
