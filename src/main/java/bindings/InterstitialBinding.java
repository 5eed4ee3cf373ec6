package bindings;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout/activity_interstitial: the root and the views the screen uses.
 */
public final class InterstitialBinding {
    public final ConstraintLayout root;
    public final TextView pLoading;
    public final ProgressBar pb;

    public InterstitialBinding(ConstraintLayout root, TextView pLoading, ProgressBar pb) {
        this.root = root;
        this.pLoading = pLoading;
        this.pb = pb;
    }
}
