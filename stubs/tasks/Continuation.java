// Stand-in for GMS Tasks' Continuation; its method (named as the code overrides it) gets the finished task and
// returns the next result, a Task when used by continueWithTask (Task.h).
package tasks;

public interface Continuation {
    Object activateFetched(Task task);
}
