// Stand-in for Crashlytics' BlockingAnalyticsEventLogger, wrapping the origin logger.
package eventlog;

import analyticslog.OriginEventLogger;

public final class BlockingEventLogger {
    public final OriginEventLogger logger;

    public BlockingEventLogger(OriginEventLogger logger) {
        this.logger = logger;
    }
}
