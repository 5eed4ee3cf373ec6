// Stand-in for CameraX's UseCaseConfig (outside library code): a use case's options and its default
// capture settings.
package impl;

public class UseCaseSettings<C> extends OptionSet {

    private final CaptureSettings defaultCaptureSettings;

    public UseCaseSettings(OptionSet options, CaptureSettings defaultCaptureSettings) {
        values.putAll(options.values);
        this.defaultCaptureSettings = defaultCaptureSettings;
    }

    /** Null when the use case has no default capture settings. */
    public CaptureSettings getDefaultCaptureSettings() {
        return defaultCaptureSettings;
    }
}
