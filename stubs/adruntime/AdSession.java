package adruntime;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an ads SDK's session and its request latency tracker.
public final class AdSession {
    public final LatencyTracker latencyTracker = new LatencyTracker();

    public static final class LatencyTracker {
        // Each record is {request type, elapsed milliseconds, error or null}.
        public final List<Object[]> records = new ArrayList<>();

        public void recordLatency(int requestType, long elapsed) {
            records.add(new Object[] {requestType, elapsed, null});
        }

        public void recordError(int requestType, long elapsed, Object request, Object response, String error) {
            records.add(new Object[] {requestType, elapsed, error});
        }
    }
}
