package ads;

// Stand-in for an ads SDK's protobuf-lite event message.
public final class AdEvent extends MessageBuilder.Message {
    public RequestInfo requestInfo = new RequestInfo();
    public LoadInfo loadInfo = new LoadInfo();

    public LoadInfo getLoadInfo() {
        return loadInfo;
    }

    public static void setRequestInfo(AdEvent event, RequestInfo requestInfo) {
        event.requestInfo = requestInfo;
    }

    public static void setLoadInfo(AdEvent event, LoadInfo loadInfo) {
        event.loadInfo = loadInfo;
    }
}
