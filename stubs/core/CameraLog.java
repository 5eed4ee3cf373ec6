// Stand-in for CameraX's Logger (outside library code).
package core;

import android.util.Log;

public final class CameraLog {

    private CameraLog() {
    }

    /** Logs an error with its throwable. */
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
