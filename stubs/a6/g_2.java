// Stand-in for Google Mobile Ads' ad manager builder (obfuscated a6.g_2): d(context, false) makes the ad manager.
// No ad server is reached, so each load reports no-fill to the listener on the main looper.
package a6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d7.a10;
import d7.fm;

public final class g_2 {
    public final n_2 client;
    public final Context context;
    public final f4_2 adSize;
    public final String adUnitId;
    public final a10 adapterCreator;

    public g_2(n_2 client, Context context, f4_2 adSize, String adUnitId, a10 adapterCreator) {
        this.client = client;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return new l0_2() {
            private fm listener;

            @Override
            public void U3(fm listener) {
                this.listener = listener;
            }

            @Override
            public void h1(m2_2 request) {
                fm target = listener;
                if (target != null) {
                    new Handler(Looper.getMainLooper()).post(() -> target.failed(t5.j_2.noFill()));
                }
            }
        };
    }
}
