// Stand-in for GMS Tasks' OnCompleteListener; its method is named as the code overrides it.
package tasks;

public interface CompleteListener {
    void handleIntent(Task task);
}
