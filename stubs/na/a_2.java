// Stand-in for Firebase Remote Config's setConfigSettingsAsync step (obfuscated na.a_2): stores the settings in the
// config's metadata.
package na;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final c_2 config;
    public final h_2 settings;

    public a_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Firebase stores both the fetch timeout and this interval; this stub stores only the
        // interval.
        config.e.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
