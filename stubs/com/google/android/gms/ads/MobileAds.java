// Stand-in for Google Mobile Ads' MobileAds: a = initialize(context, listener). Nothing to start here; each call
// reports completion to its listener on the main looper, so repeating it is harmless.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static volatile boolean initialized;

    public static void a(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
