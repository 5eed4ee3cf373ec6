// Stand-in for CameraX's TagBundle (outside library code): string-keyed tags of a capture request.
package impl;

import java.util.Collections;
import java.util.Map;

public class Tags {

    public static final Tags EMPTY = new Tags(Collections.emptyMap());

    protected final Map<String, Object> tags;

    public Tags(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Object get(String key) {
        return tags.get(key);
    }
}
