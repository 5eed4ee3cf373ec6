package analytics;

import android.os.Bundle;

// Stand-in for an analytics SDK's event receiver.
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
