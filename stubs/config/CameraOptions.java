// Stand-in for CameraX's Camera2ImplConfig option keys (outside library code).
package config;

import android.hardware.camera2.CameraCaptureSession;

import impl.ConfigOption;

public final class CameraOptions {

    public static final ConfigOption<Integer> TEMPLATE_TYPE = new ConfigOption<>("camera2.captureRequest.templateType");
    public static final ConfigOption<CameraCaptureSession.CaptureCallback> CAPTURE_CALLBACK =
            new ConfigOption<>("camera2.cameraCaptureSession.captureCallback");

    private CameraOptions() {
    }
}
