// Stand-in for Play Billing's connection to the store service (obfuscated c4.l_2). The stand-in never binds, so the
// callbacks only record the state.
package c4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billing.BillingStateListener;

public final class l_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public BillingStateListener c;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (a) {
            if (c != null && !b) {
                c.onBillingServiceDisconnected();
            }
        }
    }
}
