package ads;

// Stand-in for protobuf-lite's generated builder of RequestInfo.
public final class RequestInfoBuilder extends MessageBuilder {
    public RequestInfoBuilder(RequestInfo message) {
        super(message);
    }
}
