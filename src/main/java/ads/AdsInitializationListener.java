package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for the ad SDK's initialisation; nothing waits on it.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public final void onInitializationComplete() {
    }
}
