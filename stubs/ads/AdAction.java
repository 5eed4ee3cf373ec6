package ads;

// Stand-in for an ads SDK's runnable action.
public interface AdAction {
    void run();
}
