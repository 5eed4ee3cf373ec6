package tasks;

// Stand-in for a tasks API task completion source (only the type is used).
public final class TaskCompletion {
}
