package databinding;

import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.evlerio.hidden.video.camera.recorder.R;

/**
 * View binding for layout/activity_loading_screen: the root and the views the screen uses.
 */
public final class ActivityLoadingScreenBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;

    public ActivityLoadingScreenBinding(RelativeLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static ActivityLoadingScreenBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_loading_screen, null, false);
        return new ActivityLoadingScreenBinding(root, root.findViewById(R.id.progress_bar));
    }
}
