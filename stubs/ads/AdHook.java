package ads;

// Stand-in for an ads SDK's hook run on the main thread.
public interface AdHook {
    void run();
}
