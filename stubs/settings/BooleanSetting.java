package settings;

// Stand-in for a library's boolean setting value.
public final class BooleanSetting {
    public final boolean value;

    public BooleanSetting(boolean value) {
        this.value = value;
    }
}
