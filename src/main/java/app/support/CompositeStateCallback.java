package app.support;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * A single {@link CameraDevice.StateCallback} that forwards every event to a list of callbacks,
 * leaving out the no-op ones.
 */
public final class CompositeStateCallback extends CameraDevice.StateCallback {

    /**
     * Keeps the input's order. If the input is empty or holds only no-op callbacks, every event
     * does nothing.
     */
    public final ArrayList<CameraDevice.StateCallback> callbacks;

    /**
     * The input is copied here, so later changes to it are not seen.
     */
    public CompositeStateCallback(List<CameraDevice.StateCallback> input) {
        callbacks = new ArrayList<>();
        for (CameraDevice.StateCallback callback : input) {
            // No-op callbacks are dropped once here instead of being called on every event.
            if (!(callback instanceof NoOpStateCallback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }
}
