package tasks;

// Stand-in for a tasks API task, here one already completed with its result.
public final class PendingTask {
    public final Object result;

    PendingTask(Object result) {
        this.result = result;
    }
}
