// Stand-in for CameraX's empty camera2 capture callback (outside library code): reacts to nothing.
package app.support;

import android.hardware.camera2.CameraCaptureSession;

public class EmptyCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
