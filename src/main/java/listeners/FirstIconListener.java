package listeners;

import bindings.ChangeIconBinding;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

public final class FirstIconListener extends IconListener {
    public FirstIconListener(ChangeIconBinding binding, ChangeIconActivity activity) {
        super(binding, activity, 1);
    }
}
