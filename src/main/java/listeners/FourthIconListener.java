package listeners;

import bindings.ChangeIconBinding;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

public final class FourthIconListener extends IconListener {
    public FourthIconListener(ChangeIconBinding binding, ChangeIconActivity activity) {
        super(binding, activity, 4);
    }
}
