package ads;

// Stand-in for protobuf-lite's generated builder of LoadInfo.
public final class LoadInfoBuilder extends MessageBuilder {
    public LoadInfoBuilder(LoadInfo message) {
        super(message);
    }
}
