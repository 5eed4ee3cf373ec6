// Stand-in for Firebase Remote Config's ConfigContainer: here only its A/B-testing experiments.
package configstore;

import org.json.JSONArray;

public final class ConfigContainer {
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }
}
