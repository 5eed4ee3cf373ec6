package listeners;

import bindings.ChangeIconBinding;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

public final class SecondIconListener extends IconListener {
    public SecondIconListener(ChangeIconBinding binding, ChangeIconActivity activity) {
        super(binding, activity, 2);
    }
}
