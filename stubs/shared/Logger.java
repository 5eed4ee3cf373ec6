// Stand-in for Crashlytics' Logger (tag FirebaseCrashlytics).
package shared;

import android.util.Log;

public final class Logger {
    public static final Logger defaultLogger = new Logger("FirebaseCrashlytics");
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void warn(String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
