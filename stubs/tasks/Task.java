// Stand-in for GMS Tasks' Task: h = continueWithTask, q / p = onSuccessTask, c = addOnCompleteListener.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract Task h(Executor executor, Continuation continuation);

    public abstract Task q(SuccessContinuation continuation);

    public abstract Task p(Executor executor, SuccessContinuation continuation);

    public abstract Task c(CompleteListener listener);
}
