// Stand-in for CameraX's scheduled processing step (outside library code): a delayed task that can
// be cancelled.
package processing;

import java.util.concurrent.Future;

public class ScheduledTask {

    private final Future<?> future;

    public ScheduledTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(false);
    }
}
