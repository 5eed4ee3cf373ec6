// Stand-in for Google Mobile Ads' internal logger (obfuscated d7.ga0): i = error.
package d7;

import android.util.Log;

public final class ga0 {
    public static void i(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
