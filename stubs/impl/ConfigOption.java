// Stand-in for CameraX's Config.Option (outside library code): a configuration key, equal by id.
package impl;

public final class ConfigOption<T> {

    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigOption && id.equals(((ConfigOption<?>) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
