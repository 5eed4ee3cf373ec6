// Stand-in for Crashlytics' CrashlyticsAnalyticsListener: where analytics events go once wired (the breadcrumb
// bridge and the origin logger).
package crashanalytics;

import eventlog.BlockingEventLogger;

public final class AnalyticsListener {
    public Object breadcrumbReceiver;
    public BlockingEventLogger originReceiver;
}
