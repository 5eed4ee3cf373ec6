package camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.Surface
import android.view.TextureView
import com.evlerio.hidden.video.camera.recorder.R
import com.evlerio.hidden.video_recorder.ui.CameraPriewScreen

/**
 * Camera of the preview screen: once open it is kept on the screen, and a preview request on the
 * TextureView's surface repeats in a capture session on the screen's background thread.
 * Disconnection and errors close it.
 */
class CameraStateCallback(val screen: CameraPriewScreen) : CameraDevice.StateCallback() {

    override fun onOpened(camera: CameraDevice) {
        screen.cameraDevice = camera
        val surface = Surface(screen.findViewById<TextureView>(R.id.view_texture)!!.surfaceTexture)
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        builder.addTarget(surface)
        screen.captureRequestBuilder = builder
        camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                try {
                    session.setRepeatingRequest(builder.build(), null, screen.backgroundHandler)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }, screen.backgroundHandler)
    }

    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
    }

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
    }
}
