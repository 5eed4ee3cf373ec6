/*
 * Click listener that sends a back press to its SettingActivity, so the clicked view has the same
 * effect as the system back action.
 */
package app.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.evlerio.hidden.video_recorder.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
