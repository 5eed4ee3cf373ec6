// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated a_2): c = executor (direct), e = the fetched
// configs cache, g = metadata held in SharedPreferences (in memory here), i = the default minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import configstore.ConfigCache;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final long i = 43200L;
    public final Executor c = Runnable::run;
    public final ConfigCache e = new ConfigCache();
    public final Metadata g = new Metadata();

    public static final class Metadata {
        public final SharedPreferences a = new MemoryPreferences();
    }
}
