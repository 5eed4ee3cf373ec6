/*
 * Shows a live camera preview on a TextureView, with a back button and a banner ad unless the
 * "inapp" flag is stored as true. A background HandlerThread is started in onCreate, and its
 * Handler receives the camera callbacks. When the texture surface becomes available and CAMERA
 * permission is granted, the first listed camera is opened with a CameraStateCallback. onDestroy
 * closes the camera device if one was assigned, then clears and stops the background thread.
 */
package com.evlerio.hidden.video_recorder.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.TextureView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import camera.CameraStateCallback
import com.evlerio.hidden.video.camera.recorder.R
import com.evlerio.hidden.video_recorder.application.MyApplication
import io.paperdb.Paper

class CameraPriewScreen : AppCompatActivity() {

    lateinit var backArrow : ImageView

    lateinit var backgroundHandler: Handler
    lateinit var backgroundHandlerThread: HandlerThread
    var captureRequestBuilder: CaptureRequest.Builder? = null
    lateinit var cameraDevice: CameraDevice
    private lateinit var cameraManager: CameraManager
    private lateinit var textureView: TextureView

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_priew_screen)
        Paper.init(this)
        val  isbuy = Paper.book().read("inapp",false)!!
        if(!isbuy)
        {
            MyApplication.adHelper.loadBannerAd(this,findViewById(R.id.banner_container))
        }

        textureView = findViewById(R.id.view_texture)
        backArrow = findViewById(R.id.iv_camera_preview_back)

        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager

        // A HandlerThread has a Looper only after start(), so the thread must be started before
        // the Handler below is built from it.
        backgroundHandlerThread = HandlerThread("videoThread")
        backgroundHandlerThread.start()

        backgroundHandler = Handler(backgroundHandlerThread.looper)

        // Opens the first camera once the preview surface is ready
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(p0: SurfaceTexture, p1: Int, p2: Int) {
                // Without CAMERA permission no camera opens and nothing asks for permission here,
                // so the preview stays empty.
                if (ActivityCompat.checkSelfPermission(
                        this@CameraPriewScreen,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // INITIAL_INDEX 0 picks the first id in cameraIdList. Camera state events go
                    // to CameraStateCallback on backgroundHandler's thread.
                    cameraManager.openCamera(cameraManager.cameraIdList[INITIAL_INDEX], CameraStateCallback(this@CameraPriewScreen), backgroundHandler)
                }
            }

            override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture, p1: Int, p2: Int) {}

            // Returning true lets the view release the SurfaceTexture once it detaches.
            override fun onSurfaceTextureDestroyed(p0: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {}

        }

        backArrow.setOnClickListener { finish() }

    }

    override fun onDestroy() {
        // The isInitialized check skips close when no device was ever assigned, for example when
        // permission was denied. The device is closed before the thread that delivers its
        // callbacks is stopped.
        if(::cameraDevice.isInitialized){
            cameraDevice.close()
        }

        // All pending callbacks are removed, then quitSafely ends the looper after messages
        // already due have been handled.
        if(::backgroundHandler.isInitialized){
            backgroundHandler.removeCallbacksAndMessages(null)
            backgroundHandlerThread.quitSafely()
        }
        super.onDestroy()
    }
}
