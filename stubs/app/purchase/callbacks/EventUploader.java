// Stand-in for the data transport's Uploader: its client-metrics store (dropped-event counts) and its event store
// (pending events per transport context), both in memory.
package app.purchase.callbacks;

import metrics.DroppedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transport.TransportContext;

public final class EventUploader {
    /**
     * Both stores are in memory here, while the data transport's stores keep events in SQLite.
     */
    public final MetricsStore metricsStore = new MetricsStore();
    public final EventStore eventStore = new EventStore();

    public static final class MetricsStore {
        /** Dropped events per log source. */
        public final Map<String, List<DroppedEvent>> dropped = new HashMap<>();

        public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
            dropped.computeIfAbsent(logSource, k -> new ArrayList<>()).add(new DroppedEvent(count, reason));
        }

        public synchronized void resetMetrics() {
            dropped.clear();
        }
    }

    public static final class EventStore {
        public final List<TransportContext> pending = new ArrayList<>();

        public synchronized boolean hasPendingEventsFor(TransportContext context) {
            return pending.contains(context);
        }
    }
}
