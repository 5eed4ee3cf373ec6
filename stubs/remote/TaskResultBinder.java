package remote;

import android.os.Binder;

import tasks.TaskCompletion;

// Stand-in for a services callback binder that completes a task when the remote side answers.
public final class TaskResultBinder extends Binder {
    public final TaskCompletion completion;

    public TaskResultBinder(TaskCompletion completion) {
        this.completion = completion;
    }
}
