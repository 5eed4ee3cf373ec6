package tasks;

// Stand-in for a tasks API continuation.
public interface TaskContinuation {
    Object then(PendingTask task);
}
