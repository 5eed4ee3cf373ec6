// Stand-in for Google Mobile Ads' request converter (obfuscated a6.e4_2): a(context, request) gives the request
// parcel the ad manager loads.
package a6;

import android.content.Context;

public final class e4_2 {
    public static final e4_2 a = new e4_2();

    public m2_2 a(Context context, m2_2 request) {
        return request;
    }
}
