// Stand-in for CameraX's CaptureConfig (outside library code): the surfaces, options, template and
// callbacks of one capture request.
package impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CaptureSettings {

    /** Fills a builder from a use case's settings. */
    public interface Unpacker {
        void unpack(UseCaseSettings<?> settings, Builder builder);
    }

    public static final class Builder {
        public MutableOptions options = MutableOptions.create();
        public int template = -1;
        public final List<CaptureCallback> callbacks = new ArrayList<>();

        public void addCallbacks(Collection<CaptureCallback> added) {
            callbacks.addAll(added);
        }

        public void addCallback(CaptureCallback callback) {
            callbacks.add(callback);
        }

        /** Copies every option in, replacing values already set. */
        public void addOptions(OptionSet added) {
            options.values.putAll(added.values);
        }
    }

    public final List<?> surfaces;
    public final OptionSet options;
    public final int template;
    public final List<CaptureCallback> callbacks;
    public final boolean useRepeatingSurface;
    public final Tags tags;
    public final Object cameraCaptureResult;

    public CaptureSettings(List<?> surfaces, ImmutableOptions options, int template, List<CaptureCallback> callbacks,
            boolean useRepeatingSurface, Tags tags, Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.template = template;
        this.callbacks = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }
}
