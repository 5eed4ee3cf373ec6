package capture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for a camera library's capture configuration: template, target surfaces and request options.
public final class CaptureSettings {
    public final int templateType;
    public final ImmutableOptions options;
    private final List<DeferrableSurface> surfaces;

    private CaptureSettings(int templateType, List<DeferrableSurface> surfaces, ImmutableOptions options) {
        this.templateType = templateType;
        this.surfaces = surfaces;
        this.options = options;
    }

    public Collection<DeferrableSurface> getSurfaces() {
        return surfaces;
    }

    public static final class Builder {
        public int templateType = -1;
        private final List<DeferrableSurface> surfaces = new ArrayList<>();
        private final MutableOptions options = MutableOptions.create();

        public void addSurface(DeferrableSurface surface) {
            surfaces.add(surface);
        }

        // Later options override earlier ones with the same key.
        public void addOptions(ImmutableOptions options) {
            this.options.values.putAll(options.values);
        }

        public CaptureSettings build() {
            return new CaptureSettings(templateType, new ArrayList<>(surfaces), ImmutableOptions.from(options));
        }
    }
}
