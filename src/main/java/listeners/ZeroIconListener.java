package listeners;

import bindings.ChangeIconBinding;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

public final class ZeroIconListener extends IconListener {
    public ZeroIconListener(ChangeIconBinding binding, ChangeIconActivity activity) {
        super(binding, activity, 0);
    }
}
