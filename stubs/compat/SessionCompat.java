// Stand-in for CameraX's CameraCaptureSessionCompat (outside library code).
package compat;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCompat {

    private SessionCompat() {
    }

    /** Holds the session state callback that the wrapper's events go to. */
    public static final class StateCallbackWrapper {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
