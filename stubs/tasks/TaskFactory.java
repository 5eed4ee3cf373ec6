package tasks;

// Stand-in for a tasks API's factory of completed tasks.
public final class TaskFactory {
    public static PendingTask completed(Object result) {
        return new PendingTask(result);
    }
}
