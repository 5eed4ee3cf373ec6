// Stand-in for CameraX's session state notifier; its Listener retries pending work.
package capture;

public interface SessionNotifier {
    interface Listener {
        void retryPending();
    }
}
