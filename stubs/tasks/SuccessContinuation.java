// Stand-in for GMS Tasks' SuccessContinuation: maps a successful result to the next Task.
package tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
