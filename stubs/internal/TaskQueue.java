// Stand-in for CameraX's TakePictureManager queue (outside library code): the requests not yet run.
package internal;

import java.util.ArrayDeque;
import java.util.Collection;

public class TaskQueue {

    public final Collection<PendingTask> pendingTasks = new ArrayDeque<>();
}
