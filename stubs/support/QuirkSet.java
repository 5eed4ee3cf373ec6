package support;

import java.util.Arrays;
import java.util.List;

// Stand-in for a camera library's per-camera quirk set: the quirks the camera was built with.
public final class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(Object... quirks) {
        this.quirks = Arrays.asList(quirks);
    }

    // The first quirk of that type, or null.
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) return type.cast(quirk);
        }
        return null;
    }

    public boolean contains(Class<?> type) {
        return get(type) != null;
    }
}
