// Stand-in for FirebaseRemoteConfig as the activate continuation sees it: the fetched and activated configs caches,
// the A/B testing experiments (nullable) and the JSON-to-experiment conversion.
package remoteconfig;

import abt.Experiments;

import configstore.ConfigCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemoteConfig {
    public final ConfigCache fetchedConfigs;
    public final ConfigCache activatedConfigs;
    public final Experiments experiments;

    public RemoteConfig(ConfigCache fetchedConfigs, ConfigCache activatedConfigs, Experiments experiments) {
        this.fetchedConfigs = fetchedConfigs;
        this.activatedConfigs = activatedConfigs;
        this.experiments = experiments;
    }

    public static List<Map<String, String>> toExperimentMaps(JSONArray array) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
