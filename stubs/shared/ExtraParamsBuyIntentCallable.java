// Stand-in for Play Billing's getBuyIntentExtraParams call. There is no store, so it answers BILLING_UNAVAILABLE (3).
package shared;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public final class ExtraParamsBuyIntentCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extras;

    public ExtraParamsBuyIntentCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
            BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return BuyIntentCallable.unavailable();
    }
}
