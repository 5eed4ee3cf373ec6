// Stand-in for Play Billing's timeout runnable (obfuscated c4.w_2): kind 0 reports an acknowledge timeout.
package c4;

import billinglog.LogEntries;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.f_2;

public final class w_2 implements Runnable {
    public final BillingClientImpl client;
    public final AcknowledgePurchaseResponseListener listener;
    public final int kind;

    public w_2(BillingClientImpl client, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.f.log(LogEntries.create(24, 3, f_2.k));
        listener.a(f_2.k);
    }
}
