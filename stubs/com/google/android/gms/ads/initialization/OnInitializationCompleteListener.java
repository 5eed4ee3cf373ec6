// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (no status object here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
