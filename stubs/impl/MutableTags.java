// Stand-in for CameraX's MutableTagBundle (outside library code): tags backed by a map that can change.
package impl;

import android.util.ArrayMap;

public class MutableTags extends Tags {

    public MutableTags(ArrayMap<String, Object> tags) {
        super(tags);
    }
}
