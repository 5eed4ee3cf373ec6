// Stand-in for GMS Tasks' Tasks: forResult gives an already completed task.
package tasks;

public final class Tasks {
    public static Task forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
