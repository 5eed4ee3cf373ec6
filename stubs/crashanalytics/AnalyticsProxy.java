// Stand-in for Crashlytics' AnalyticsDeferredProxy: the breadcrumb handlers registered before analytics arrived,
// and the breadcrumb source and event logger published when it does.
package crashanalytics;

import eventlog.BlockingEventLogger;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsProxy {
    public final List<?> breadcrumbHandlers = new ArrayList<>();
    public Object breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
