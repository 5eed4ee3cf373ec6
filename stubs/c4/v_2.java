// Stand-in for Play Billing's acknowledge call (obfuscated c4.v_2), run on the client's executor. With no store the
// acknowledgement of the given token succeeds locally; the listener hears OK on the client's handler.
package c4;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Object> {
    public final BillingClientImpl client;
    public final a_2 params;
    public final AcknowledgePurchaseResponseListener listener;

    public v_2(BillingClientImpl client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.t().post(() -> listener.a(f_2.i));
        return null;
    }
}
