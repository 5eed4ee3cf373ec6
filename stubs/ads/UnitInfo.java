package ads;

// Stand-in for an ads SDK's protobuf-lite ad unit info message.
public final class UnitInfo extends MessageBuilder.Message {
    public String identifier = "";

    public UnitInfoBuilder toBuilder() {
        return new UnitInfoBuilder(this);
    }

    public static void setIdentifier(UnitInfo info, String identifier) {
        info.identifier = identifier;
    }
}
