package com.evlerio.hidden.video_recorder.application;

import na.c_2;

import tasks.CompleteListener;
import tasks.Task;

/**
 * End of MyApplication's fetch-and-activate of remote config. Nothing is activated without a
 * config server, so the stored ad settings stay as they are.
 */
public final class RemoteConfigFetchListener implements CompleteListener {
    public final c_2 remoteConfig;
    public final int kind;

    public RemoteConfigFetchListener(c_2 remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public final void handleIntent(Task task) {
    }
}
