/*
 * Reacts to billing-connection events for a purchase client. When setup succeeds, it asks the
 * client for existing in-app purchases and passes BillingProductTypes.INSTANCE along with the
 * query; a disconnect only writes a debug log.
 */
package app.handlers;

import android.util.Log;

import androidx.fragment.app.PurchaseClient;

import billing.BillingStateListener;
import billing.PurchaseQueryParams;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import purchases.BillingProductTypes;

public final class BillingPurchaseListener implements BillingStateListener {

    public final PurchaseClient host;

    public BillingPurchaseListener(PurchaseClient client) {
        this.host = client;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("TAG", "onBillingServiceDisconnected");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's success code. Any other setup result leaves
        // purchases unqueried, and nothing here retries.
        if (billingResult.getResponseCode() == 0) {
            PurchaseQueryParams.Builder builder = PurchaseQueryParams.newBuilder();
            String str = "inapp";
            builder.productType = str;
            PurchaseQueryParams params = builder.build();
            this.host.queryPurchases(params, BillingProductTypes.INSTANCE);
        }
    }
}
