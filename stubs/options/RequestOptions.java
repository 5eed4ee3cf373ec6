package options;

import android.hardware.camera2.CaptureRequest;

import capture.ImmutableOptions;
import capture.MutableOptions;

// Stand-in for a camera library's Camera2 request options: CaptureRequest keys as option keys.
public final class RequestOptions extends ImmutableOptions {
    public RequestOptions(ImmutableOptions options) {
        super(options.values);
    }

    public static String keyFor(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }

    public static final class Builder {
        public final MutableOptions options = MutableOptions.create();

        public <T> Builder set(CaptureRequest.Key<T> key, T value) {
            options.insert(keyFor(key), value);
            return this;
        }
    }
}
