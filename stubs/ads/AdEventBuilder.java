package ads;

// Stand-in for protobuf-lite's generated builder of AdEvent.
public final class AdEventBuilder extends MessageBuilder {
    public AdEventBuilder(AdEvent message) {
        super(message);
    }

    public RequestInfo getRequestInfo() {
        return ((AdEvent) instance).requestInfo;
    }
}
