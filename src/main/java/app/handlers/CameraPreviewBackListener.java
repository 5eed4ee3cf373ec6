/*
 * One click listener serves two screens, and mode picks the behaviour: mode 0 starts
 * CameraAndVideoSettingActivity from a SettingActivity host, and any other value sends a back
 * press to a CameraPriewScreen host.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.evlerio.hidden.video_recorder.SettingActivity;
import com.evlerio.hidden.video_recorder.ui.CameraAndVideoSettingActivity;
import com.evlerio.hidden.video_recorder.ui.CameraPriewScreen;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPreviewBackListener implements View.OnClickListener {

    public final AppCompatActivity host;
    /**
     * Set once in the constructor, and it must agree with the host's class, because each branch
     * casts host to a fixed activity type.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0: {
                // With mode 0 and a host that is not a SettingActivity, this cast throws
                // ClassCastException.
                Context activity = (SettingActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, CameraAndVideoSettingActivity.class));
            }
            break;
            default: {
                ComponentActivity activity = (CameraPriewScreen) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            break;

        }
    }

    public CameraPreviewBackListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
