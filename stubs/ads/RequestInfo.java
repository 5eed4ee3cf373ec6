package ads;

// Stand-in for an ads SDK's protobuf-lite request info message.
public final class RequestInfo extends MessageBuilder.Message {
    public UnitInfo unitInfo = new UnitInfo();

    public UnitInfo getUnitInfo() {
        return unitInfo;
    }

    public RequestInfoBuilder toBuilder() {
        return new RequestInfoBuilder(this);
    }

    public static void setUnitInfo(RequestInfo info, UnitInfo unitInfo) {
        info.unitInfo = unitInfo;
    }
}
