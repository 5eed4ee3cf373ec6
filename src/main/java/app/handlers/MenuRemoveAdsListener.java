/*
 * Opens the remove-ads screen from the menu, tagging the intent with an isFrom extra whose value
 * is Menu.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlerio.hidden.video_recorder.MenuActivity;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MenuRemoveAdsListener implements View.OnClickListener {

    /**
     * The menu activity is both the context that starts the screen and the source of the intent.
     */
    public final MenuActivity activity;


    public MenuRemoveAdsListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.startActivity(new Intent(activity, RemoveAdsScreen.class).putExtra("isFrom", "Menu"));
    }


}
