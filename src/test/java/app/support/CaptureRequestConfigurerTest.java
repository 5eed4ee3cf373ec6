package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCaptureSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import config.CameraOptions;
import impl.CaptureCallback;
import impl.CaptureSettings;
import impl.ConfigOption;
import impl.ImmutableOptions;
import impl.MutableOptions;
import impl.Tags;
import impl.UseCaseSettings;
import interop.RequestOptions;

public class CaptureRequestConfigurerTest {

    private static final ConfigOption<Integer> EXPOSURE = new ConfigOption<>(RequestOptions.PREFIX + "exposure");

    private static CaptureSettings.Builder unpack(MutableOptions config, CaptureSettings defaults) {
        CaptureSettings.Builder builder = new CaptureSettings.Builder();
        CaptureRequestConfigurer.INSTANCE.unpack(new UseCaseSettings<>(config, defaults), builder);
        return builder;
    }

    @Test
    public void bareConfigGetsTemplateMinusOneAnEmptyCallbackAndItsRequestOptions() {
        MutableOptions config = MutableOptions.create();
        config.insert(EXPOSURE, 2);
        CaptureSettings.Builder builder = unpack(config, null);
        assertEquals(-1, builder.template);
        assertEquals(1, builder.callbacks.size());
        assertTrue(((CaptureCallbackAdapter) builder.callbacks.get(0)).callback instanceof EmptyCaptureCallback);
        assertEquals(Collections.singleton(EXPOSURE), builder.options.listOptions());
        assertEquals(Integer.valueOf(2), builder.options.retrieve(EXPOSURE, null));
    }

    @Test
    public void defaultsGiveTemplateCallbacksAndACopyOfTheirOptions() {
        ConfigOption<String> mode = new ConfigOption<>("mode");
        MutableOptions defaultOptions = MutableOptions.create();
        defaultOptions.insert(mode, "a");
        defaultOptions.insert(EXPOSURE, 1);
        ImmutableOptions fixed = ImmutableOptions.from(defaultOptions);
        CaptureCallback first = new CaptureCallback();
        List<CaptureCallback> callbacks = new ArrayList<>(Collections.singletonList(first));
        CaptureSettings defaults = new CaptureSettings(new ArrayList<>(), fixed, 1, callbacks, false, Tags.EMPTY, null);
        CameraCaptureSession.CaptureCallback own = new CameraCaptureSession.CaptureCallback() { };
        MutableOptions config = MutableOptions.create();
        config.insert(CameraOptions.CAPTURE_CALLBACK, own);
        config.insert(EXPOSURE, 3);

        CaptureSettings.Builder builder = unpack(config, defaults);
        assertEquals(1, builder.template);
        assertSame(first, builder.callbacks.get(0));
        assertSame(own, ((CaptureCallbackAdapter) builder.callbacks.get(1)).callback);
        assertEquals("a", builder.options.retrieve(mode, null));
        // The config's request options go on top; the defaults' own set stays as it was.
        assertEquals(Integer.valueOf(3), builder.options.retrieve(EXPOSURE, null));
        assertEquals(Integer.valueOf(1), fixed.retrieve(EXPOSURE, null));

        config.insert(CameraOptions.TEMPLATE_TYPE, 3);
        assertEquals(3, unpack(config, defaults).template);
    }
}
