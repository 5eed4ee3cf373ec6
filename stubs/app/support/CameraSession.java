// Stand-in for CameraX's CaptureSession (outside library code): the camera capture session a
// request processor sends to.
package app.support;

public class CameraSession {
}
