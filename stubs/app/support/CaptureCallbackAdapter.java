// Stand-in for CameraX's CaptureCallbackContainer (outside library code): carries a camera2
// capture callback as a CameraX capture callback.
package app.support;

import android.hardware.camera2.CameraCaptureSession;

import impl.CaptureCallback;

public class CaptureCallbackAdapter extends CaptureCallback {

    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
