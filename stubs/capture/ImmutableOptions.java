package capture;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for a camera library's immutable option bundle, a frozen copy of a mutable one.
public class ImmutableOptions {
    public final Map<Object, Object> values;

    protected ImmutableOptions(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static ImmutableOptions from(MutableOptions options) {
        return new ImmutableOptions(options.values);
    }
}
