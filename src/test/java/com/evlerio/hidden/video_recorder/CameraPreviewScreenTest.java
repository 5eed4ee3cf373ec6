package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.widget.LinearLayout;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.ui.CameraPriewScreen;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;

/**
 * Puts the recording session in place for every test in this class.
 */
@Config(shadows = CameraPreviewScreenTest.RecordingSession.class)
public class CameraPreviewScreenTest extends AppTestBase {

    /** Robolectric's session, remembering its repeating request and the thread that set it. */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class RecordingSession extends ShadowCameraCaptureSessionImpl {
        static CaptureRequest request;
        static Looper looper;

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest r, CameraCaptureSession.CaptureCallback c, Handler h) {
            request = r;
            // Keeps the caller's looper so a test can check that the preview was set on the
            // background thread.
            looper = Looper.myLooper();
            return 1;
        }
    }

    private CameraManager cameras;

    @Before
    public void oneCamera() {
        // Cleared so an earlier test's request cannot satisfy a later null check.
        RecordingSession.request = null;
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // One camera, "0", with default characteristics.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    @Test
    public void cameraButtonShowsLivePreview() {
        grantRecording();
        // With the switch off, the camera button opens the screen directly instead of through an
        // interstitial.
        Paper.book().write("ActionButton_Interstitial_Switch", false);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.btn_camera).performClick();
        List<Intent> intents = started();
        assertEquals(CameraPriewScreen.class.getName(), intents.get(0).getComponent().getClassName());
        CameraPriewScreen screen = Robolectric.buildActivity(CameraPriewScreen.class, intents.get(0)).setup().get();

        TextureView view = showTexture(screen);
        // The view must be laid out with a nonzero size, because its width and height go to the
        // texture listener.
        assertTrue(view.getHeight() > 0);
        // The camera reports to the screen's background thread, and the preview repeats there.
        Object executor = ReflectionHelpers.getStaticField(ShadowCameraManager.class, "lastCallbackExecutor");
        assertSame(screen.backgroundHandler, ReflectionHelpers.getField(executor, "mHandler"));
        assertSame(screen.backgroundHandlerThread.getLooper(), RecordingSession.looper);
        // The repeating request targets the surface made from the view's own texture.
        Surface target = RecordingSession.request.getTargets().iterator().next();
        assertSame(view.getSurfaceTexture(), ((ShadowSurface) Shadow.extract(target)).getSurfaceTexture());
    }

    @Test
    public void withoutCameraPermissionNothingOpens() {
        showTexture(Robolectric.buildActivity(CameraPriewScreen.class).setup().get());
        assertNull(RecordingSession.request);
        assertNull(ReflectionHelpers.getStaticField(ShadowCameraManager.class, "lastDevice"));
    }

    @Test
    public void disconnectErrorAndLeavingCloseTheCamera() throws InterruptedException {
        grantRecording();
        ActivityController<CameraPriewScreen> controller = Robolectric.buildActivity(CameraPriewScreen.class).setup();
        CameraPriewScreen screen = controller.get();
        showTexture(screen);
        // The disconnect callback runs on the camera thread, which must be idled before checking.
        shadowOf(cameras).triggerDisconnect();
        runCameraThread(screen);
        assertClosed(screen.getCameraDevice());

        showTexture(screen);
        CameraDevice device = screen.getCameraDevice();
        ((CameraDevice.StateCallback) ReflectionHelpers.getField(device, "mDeviceCallback")).onError(device, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE);
        runCameraThread(screen);
        assertClosed(device);

        // Reopens first so that leaving the screen has an open camera to close.
        showTexture(screen);
        controller.pause().stop().destroy();
        assertClosed(screen.getCameraDevice());
        // Destroying the screen must also end its background thread. The join waits up to 2 s.
        screen.backgroundHandlerThread.join(2000);
        assertFalse(screen.backgroundHandlerThread.isAlive());
    }

    @Test
    public void backArrowLeavesAndBannerFollowsInapp() {
        CameraPriewScreen screen = Robolectric.buildActivity(CameraPriewScreen.class).create().get();
        // Unpaid, a banner is requested (the ad stand-in's no-fill removes it on the next loop).
        LinearLayout banner = screen.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        screen.findViewById(R.id.iv_camera_preview_back).performClick();
        assertTrue(screen.isFinishing());

        Paper.book().write("inapp", true);
        banner = Robolectric.buildActivity(CameraPriewScreen.class).create().get().findViewById(R.id.banner_container);
        // With "inapp" set, no banner is requested.
        assertEquals(0, banner.getChildCount());
    }

    private static void assertClosed(CameraDevice device) {
        // A closed CameraDevice throws IllegalStateException from createCaptureRequest, which is
        // how closing is detected.
        assertThrows(IllegalStateException.class, () -> device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
    }

    /** Hands the view its texture as the hardware renderer does, and lets the camera thread run. */
    private static TextureView showTexture(CameraPriewScreen screen) {
        TextureView view = screen.findViewById(R.id.view_texture);
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        runCameraThread(screen);
        return view;
    }

    private static void runCameraThread(CameraPriewScreen screen) {
        // Idles the background looper, not the main one, because the camera callbacks go there.
        shadowOf(screen.backgroundHandlerThread.getLooper()).idle();
    }
}
