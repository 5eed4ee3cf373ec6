// Stand-in for CameraX's MutableOptionsBundle (outside library code): an option set that can change.
package impl;

public final class MutableOptions extends OptionSet {

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions copyOf(OptionSet source) {
        MutableOptions copy = new MutableOptions();
        copy.values.putAll(source.values);
        return copy;
    }

    public <T> void insert(ConfigOption<T> option, T value) {
        values.put(option, value);
    }
}
