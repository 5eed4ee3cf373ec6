// Stand-in for Google Mobile Ads' BaseAdView (obfuscated t5.i_2); a = loadAd. No ad server is reached: each load
// reports no-fill to the listener on the main looper, read when it fires (the code attaches it after loading).
package t5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adrequest.AdRequestConfig;

public class i_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;
    public c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    public void a(AdRequestConfig request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.c(j_2.noFill());
            }
        });
    }
}
