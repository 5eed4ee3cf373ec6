package capture;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for a camera library's mutable option bundle: option key to value, in insertion order.
public final class MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Object key, Object value) {
        values.put(key, value);
    }
}
