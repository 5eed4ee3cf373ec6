/*
 * Click listener for the settings screen that starts ToastAndMessageActivity, with the stored
 * SettingActivity serving as both the launching context and the intent's source.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlerio.hidden.video_recorder.SettingActivity;
import com.evlerio.hidden.video_recorder.ui.ToastAndMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingToastClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor and kept for the listener's lifetime.
     */
    public final SettingActivity activity;


    public SettingToastClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ToastAndMessageActivity.class));
    }

}
