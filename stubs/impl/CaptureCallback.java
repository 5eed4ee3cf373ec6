// Stand-in for CameraX's CameraCaptureCallback (outside library code): a capture callback that
// reacts to nothing unless overridden.
package impl;

public class CaptureCallback {
}
