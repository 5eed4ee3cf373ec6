package listeners;

import com.evlerio.hidden.video_recorder.ui.InterstitialActivity;

import interstitial.InterstitialAdLoader;

import t5.a_2;
import t5.j_2;

/**
 * Load callback of the interstitial screen: a loaded ad is shown, and the screen closes with
 * RESULT_OK when the ad is dismissed, fails to show, or fails to load.
 */
public final class InterstitialLoadCallback extends v5.a_2.a_3 {
    public final InterstitialActivity activity;

    public InterstitialLoadCallback(InterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(Object ad) {
        InterstitialAdLoader interstitialAd = (InterstitialAdLoader) ad;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new bc.g_2() {
            @Override
            public final void b() {
                InterstitialActivity.finishWithResult(activity);
            }

            @Override
            public final void c(a_2 error) {
                InterstitialActivity.finishWithResult(activity);
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public final void f(j_2 error) {
        InterstitialActivity.finishWithResult(activity);
    }
}
