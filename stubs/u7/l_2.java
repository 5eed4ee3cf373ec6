// Stand-in for GMS Tasks' Tasks.call (obfuscated u7.l_2.c): runs the callable on the executor into a task.
package u7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskImpl;

public final class l_2 {
    public static Task c(Executor executor, Callable<?> callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
