// Stand-in for Firebase's EnhancedIntentService: counts the intents it is handling; finish(intent) ends one, and
// the service stops when none is left.
package intents;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class IntentHandlerService extends Service {
    public static int pendingCount;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void finish(Intent intent) {
        synchronized (IntentHandlerService.class) {
            pendingCount = Math.max(0, pendingCount - 1);
            if (pendingCount == 0) {
                stopSelf();
            }
        }
    }
}
