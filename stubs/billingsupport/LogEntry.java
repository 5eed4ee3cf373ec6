// Stand-in for Play Billing's internal billing-log record: failure reason, API type and result.
package billingsupport;

public final class LogEntry {
    public final int reason;
    public final int apiType;
    public final int responseCode;
    public final String debugMessage;

    public LogEntry(int reason, int apiType, int responseCode, String debugMessage) {
        this.reason = reason;
        this.apiType = apiType;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
