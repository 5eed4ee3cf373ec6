// Stand-in for CameraX's no-op camera state callback (outside library code): ignores every event.
package app.support;

import android.hardware.camera2.CameraDevice;

public class NoOpStateCallback extends CameraDevice.StateCallback {

    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
