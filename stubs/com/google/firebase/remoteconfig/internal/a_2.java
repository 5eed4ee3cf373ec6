// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated a_2): c = executor (direct), e = the fetched
// configs cache, g = the config metadata (g.a: its stored settings, in memory here), i = the default minimum fetch
// interval in seconds.
package com.google.firebase.remoteconfig.internal;

import configstore.ConfigCache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class a_2 {
    public static final long i = 43200L;
    public final Executor c = Runnable::run;
    public final ConfigCache e = new ConfigCache();
    public final Metadata g = new Metadata();

    public static final class Metadata {
        public final Settings a = new Settings();
    }

    public static final class Settings {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized long getLong(String key, long defValue) {
            Long value = values.get(key);
            return value == null ? defValue : value;
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}
