/*
 * Holds a host and a payload and serves two callbacks. On task completion it tells the
 * intent-handling service to finish the held intent. As a critical section it records every entry
 * of a count map as dropped events with reason INVALID_PAYLOD. Which types the two fields must
 * hold depends on the method invoked.
 */
package app.purchase.callbacks;

import android.content.Intent;

import intents.IntentHandlerService;

import java.util.Map;
import java.util.Objects;

import metrics.DroppedEvent;

import sync.Guard;

import tasks.CompleteListener;
import tasks.Task;

public final class IntentDispatcher implements Guard.CriticalSection, CompleteListener {

    public final Object payloads;
    public final Object host;

    public IntentDispatcher(Object host, Object payloads) {
        this.host = host;
        this.payloads = payloads;
    }

    @Override
    public final void handleIntent(Task intent) {

        IntentHandlerService registrar = (IntentHandlerService) this.host;
        Intent data = (Intent) this.payloads;
        registrar.finish(data);

    }

    @Override
    public final Object execute() {
        EventUploader config = (EventUploader) this.host;
        Map<String, Integer> snapshot = (Map) this.payloads;
        Objects.requireNonNull(config);
        // Each key is passed with its integer count; an empty map records nothing, and a null
        // count throws on intValue.
        for (Map.Entry<String, Integer> entry : snapshot.entrySet()) {
            config.metricsStore.recordDropped(entry.getValue().intValue(), DroppedEvent.Reason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }
}
