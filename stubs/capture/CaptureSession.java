// Stand-in for CameraX's CaptureSession: its lock, state and session config; apply makes the config current.
package capture;

public final class CaptureSession {
    public final Object lock = new Object();
    public int state;
    public Object sessionConfig;
    public Object appliedConfig;

    public void apply(Object config) {
        synchronized (lock) {
            appliedConfig = config;
        }
    }
}
