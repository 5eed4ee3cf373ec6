// Stand-in for CameraX's TakePictureRequest (outside library code): a capture request that is
// prepared, started and completed with its result unless cancelled.
package internal;

import core.TaskResult;

public class PendingTask {

    public boolean cancelled;
    public boolean prepared;
    public boolean started;
    public TaskResult result;

    public void prepare() {
        prepared = true;
    }

    public void notifyStarted() {
        started = true;
    }

    public void complete(TaskResult result) {
        this.result = result;
    }
}
