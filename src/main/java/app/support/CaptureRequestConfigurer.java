package app.support;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

import config.CameraOptions;
import impl.CaptureCallback;
import impl.CaptureSettings;
import impl.ImmutableOptions;
import impl.MutableOptions;
import impl.MutableTags;
import impl.OptionSet;
import impl.Tags;
import impl.UseCaseSettings;
import interop.RequestOptions;

/**
 * Fills a capture settings builder from a use case's configuration.
 */
public class CaptureRequestConfigurer implements CaptureSettings.Unpacker {

    public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer();

    /**
     * Options start from the defaults' options, or empty when there are no defaults. The template
     * comes from the config's TEMPLATE_TYPE, falling back to the defaults' template, or to -1.
     */
    @Override
    public void unpack(UseCaseSettings<?> useCaseConfig, CaptureSettings.Builder captureBuilder) {
        CaptureSettings defaults = useCaseConfig.getDefaultCaptureSettings();
        OptionSet defaultOptions = ImmutableOptions.EMPTY;
        HashSet configuredSurfaces = new HashSet();
        MutableOptions builder = MutableOptions.create();
        ArrayList<CaptureCallback> configuredInputs = new ArrayList<>();
        ArrayMap<String, Object> tagMap = new ArrayMap<>();
        Tags sessionOptions = new MutableTags(tagMap);
        ArrayList surfaceList = new ArrayList<>(configuredSurfaces);
        ImmutableOptions options = ImmutableOptions.from(builder);
        Tags emptyTags = Tags.EMPTY;
        ArrayMap<String, Object> tagCopy = new ArrayMap<>();
        for (String key : tagMap.keySet()) {
            tagCopy.put(key, sessionOptions.get(key));
        }
        Tags tags = new Tags(tagCopy);
        int templateId = -1;
        CaptureSettings sessionConfig = new CaptureSettings(surfaceList, options, -1, configuredInputs, false, tags, null);
        if (defaults != null) {
            templateId = defaults.template;
            captureBuilder.addCallbacks(defaults.callbacks);
            defaultOptions = defaults.options;
        }
        // Copied, so options added to the builder later stay out of the defaults' set.
        captureBuilder.options = MutableOptions.copyOf(defaultOptions);
        // Example: with no defaults and no TEMPLATE_TYPE set, the template is -1.
        captureBuilder.template = useCaseConfig.retrieve(CameraOptions.TEMPLATE_TYPE, templateId);
        EmptyCaptureCallback noOp = new EmptyCaptureCallback();
        // With no CAPTURE_CALLBACK set, an empty callback is wrapped instead, so one callback is
        // always added.
        CameraCaptureSession.CaptureCallback existingCaptureCallback = useCaseConfig.retrieve(CameraOptions.CAPTURE_CALLBACK, noOp);
        captureBuilder.addCallback(new CaptureCallbackAdapter(existingCaptureCallback));
        // Request options from the config are added last, on top of the copied defaults.
        captureBuilder.addOptions(RequestOptions.Builder.from(useCaseConfig).build());
    }
}
