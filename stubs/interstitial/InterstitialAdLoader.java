// Stand-in for Google Mobile Ads' InterstitialAd. No ad server is reached: load reports no-fill to the callback
// (the AdLoadCallback v5.a_2.a_3) on the main looper. Only a test makes an ad; show reports shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestConfig;

import bc.g_2;

public class InterstitialAdLoader {
    public g_2 callback;

    public static void load(Context context, String adUnitId, AdRequestConfig request, v5.a_2.a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.f(t5.j_2.noFill()));
    }

    public void setFullScreenContentCallback(g_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
