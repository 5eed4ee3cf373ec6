// Stand-in for CameraX ProcessingCaptureSession's processor state names (outside library code).
package states;

public final class SessionStates {

    private static final String[] NAMES = {"UNINITIALIZED", "SESSION_INITIALIZED", "ON_CAPTURE_SESSION_STARTED",
            "ON_CAPTURE_SESSION_ENDED", "CLOSED"};

    private SessionStates() {
    }

    /** States are numbered from 1; other numbers give "null". */
    public static String nameOf(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
