// Stand-in for GMS Tasks' TaskImpl: completes once with a result or an exception; continuations and listeners run
// when it completes (at once if it already has), on the executor given.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl extends Task {
    private static final Executor DIRECT = Runnable::run;
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenDone(Executor executor, Runnable runnable) {
        Runnable step = () -> executor.execute(runnable);
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    private void follow(Task next) {
        if (next == null) {
            setException(new NullPointerException("Continuation returned null"));
        } else {
            next.c(done -> {
                if (done.isSuccessful()) {
                    setResult(done.getResult());
                } else {
                    setException(done.getException());
                }
            });
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task h(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(executor, () -> {
            try {
                next.follow((Task) continuation.activateFetched(this));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public Task q(SuccessContinuation continuation) {
        // Likewise runs directly here, not on the main thread as in GMS Tasks.
        return p(DIRECT, continuation);
    }

    @Override
    public Task p(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(executor, () -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            try {
                next.follow(continuation.then(getResult()));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public Task c(CompleteListener listener) {
        // Runs the listener on the completing thread, or at once if done; GMS Tasks uses the main
        // thread without an executor.
        whenDone(DIRECT, () -> listener.handleIntent(this));
        return this;
    }
}
