// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated v5.a_2): c = setFullScreenContentCallback, d = show.
// Loads never succeed here, so only a test makes one; showing it reports shown, then dismissed, on the main looper.
// Nested a_3 is the AdLoadCallback: g = onAdLoaded, f = onAdFailedToLoad.
package v5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import bc.g_2;

public class a_2 {
    public g_2 callback;

    public void c(g_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }

    public abstract static class a_3 {
        public void g(Object ad) {
        }

        public void f(t5.j_2 error) {
        }
    }
}
