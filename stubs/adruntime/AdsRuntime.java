package adruntime;

import android.util.Log;

// Stand-in for an ads SDK's runtime singleton and its error reporter, which here writes to the log.
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(Throwable throwable, String tag) {
            Log.e(tag, "Reported error", throwable);
        }
    }
}
