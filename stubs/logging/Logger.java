package logging;

import android.util.Log;

// Stand-in for a camera library's logger, writing to android.util.Log.
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
