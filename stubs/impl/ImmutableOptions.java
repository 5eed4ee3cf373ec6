// Stand-in for CameraX's OptionsBundle (outside library code): an option set fixed at creation.
package impl;

public final class ImmutableOptions extends OptionSet {

    public static final ImmutableOptions EMPTY = new ImmutableOptions();

    public static ImmutableOptions from(OptionSet source) {
        ImmutableOptions copy = new ImmutableOptions();
        copy.values.putAll(source.values);
        return copy;
    }
}
