package ads;

// Stand-in for an ads SDK's ad unit configuration.
public final class UnitConfig {
    public final String identifier;

    public UnitConfig(String identifier) {
        this.identifier = identifier;
    }
}
