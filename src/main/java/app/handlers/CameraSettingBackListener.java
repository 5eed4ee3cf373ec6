/*
 * One click listener serves two screens, and mode picks the behaviour: mode 0 starts
 * PrivacySettingActivity from a SettingActivity host, and any other value sends a back press to a
 * CameraAndVideoSettingActivity host.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.evlerio.hidden.video_recorder.SettingActivity;
import com.evlerio.hidden.video_recorder.ui.CameraAndVideoSettingActivity;
import com.evlerio.hidden.video_recorder.ui.PrivacySettingActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSettingBackListener implements View.OnClickListener {

    public final AppCompatActivity host;
    /**
     * Fixed at construction. Every value other than 0 takes the back-press branch, so 1 and -1,
     * for example, behave alike.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0: {
                Context activity = (SettingActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PrivacySettingActivity.class));
            }
            break;
            default: {
                // A non-zero mode paired with a host of another activity type makes this cast
                // throw ClassCastException.
                ComponentActivity activity = (CameraAndVideoSettingActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            break;

        }
    }

    public CameraSettingBackListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
