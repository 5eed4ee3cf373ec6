package listeners;

import android.view.View;
import android.widget.ImageView;

import bindings.ChangeIconBinding;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

/**
 * Tap on one of the five launcher icons: it becomes the selected one and is shown dimmed, the
 * others undimmed.
 */
public class IconListener implements View.OnClickListener {
    public final ChangeIconBinding binding;
    public final ChangeIconActivity activity;
    public final int index;

    public IconListener(ChangeIconBinding binding, ChangeIconActivity activity, int index) {
        this.binding = binding;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedIcon = index;
        ImageView[] icons = {binding.zero, binding.first, binding.second, binding.third, binding.fourth};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setAlpha(i == index ? 0.5F : 1.0F);
        }
    }
}
