// Stand-in for Firebase's AnalyticsConnector: registerListener gives a Handle, or null when the origin already has
// a listener.
package analytics;

import crashanalytics.AnalyticsListener;

public interface AnalyticsConnector {
    Handle registerListener(String origin, AnalyticsListener listener);

    interface Handle {
    }
}
