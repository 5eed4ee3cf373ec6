package ads;

// Stand-in for protobuf-lite's generated builder of UnitInfo.
public final class UnitInfoBuilder extends MessageBuilder {
    public UnitInfoBuilder(UnitInfo message) {
        super(message);
    }
}
