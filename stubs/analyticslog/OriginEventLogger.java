// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: logs events through the connector.
package analyticslog;

import analytics.AnalyticsConnector;

public final class OriginEventLogger {
    public final AnalyticsConnector connector;

    public OriginEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
