// Stand-in for Google Mobile Ads' background app-open load task (obfuscated v5.b_2): no ad server is reached, so
// it reports no-fill to the load callback on the main looper.
package v5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestConfig;

public final class b_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestConfig request;
    public final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, AdRequestConfig request, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(t5.j_2.noFill()));
    }
}
