/*
 * Completion callback for app-open ads that does nothing when notified.
 */
package com.evlerio.hidden.video_recorder.application;

public final class EmptyAdCompleteListener implements MyApplication.OnShowAdCompleteListener {
    @Override
    public final void onShowAdComplete() {
    }
}
