package ads;

// Stand-in for an ads SDK's protobuf-lite load info message.
public final class LoadInfo extends MessageBuilder.Message {
    public LoadValue loadValue;

    public LoadInfoBuilder toBuilder() {
        return new LoadInfoBuilder(this);
    }

    public static void setLoadValue(LoadInfo info, LoadValue loadValue) {
        info.loadValue = loadValue;
    }
}
