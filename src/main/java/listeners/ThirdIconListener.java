package listeners;

import bindings.ChangeIconBinding;

import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

public final class ThirdIconListener extends IconListener {
    public ThirdIconListener(ChangeIconBinding binding, ChangeIconActivity activity) {
        super(binding, activity, 3);
    }
}
