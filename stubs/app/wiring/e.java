// Stand-in for FirebaseApp (obfuscated app.wiring.e): c() = getInstance() of the default app (no google-services
// values needed), b(type) = get(type), its component of that type, made on first use.
package app.wiring;

import java.util.HashMap;
import java.util.Map;

public final class e {
    private static final e DEFAULT = new e();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static e c() {
        // Never throws, unlike an uninitialized FirebaseApp.
        return DEFAULT;
    }

    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("No component of type " + type.getName(), ex);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
