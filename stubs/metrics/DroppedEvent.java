// Stand-in for the data transport's LogEventDropped record and its Reason (spelled INVALID_PAYLOD as upstream).
package metrics;

public final class DroppedEvent {
    public final long count;
    public final Reason reason;

    public DroppedEvent(long count, Reason reason) {
        this.count = count;
        this.reason = reason;
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
