package ads;

// Stand-in for an ads SDK's holder of an ad request and its unit configuration.
public final class RequestHolder {
    public final Request request;

    public RequestHolder(UnitConfig config) {
        this.request = new Request(config);
    }

    public static final class Request {
        public final UnitConfig config;

        Request(UnitConfig config) {
            this.config = config;
        }
    }
}
