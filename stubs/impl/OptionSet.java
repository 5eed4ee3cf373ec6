// Stand-in for CameraX's Config (outside library code): a set of option values.
package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class OptionSet {

    protected final Map<ConfigOption<?>, Object> values = new LinkedHashMap<>();

    public Set<ConfigOption<?>> listOptions() {
        return Collections.unmodifiableSet(values.keySet());
    }

    /** The value of the option, or the given default when it is unset. */
    @SuppressWarnings("unchecked")
    public <T> T retrieve(ConfigOption<T> option, T defaultValue) {
        return values.containsKey(option) ? (T) values.get(option) : defaultValue;
    }
}
