// Stand-in for the data transport's SynchronizationGuard and its CriticalSection.
package sync;

public interface Guard {
    interface CriticalSection {
        Object execute();
    }
}
