package ads;

import android.util.Log;

// Stand-in for an ads SDK's logger.
public final class AdLog {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
