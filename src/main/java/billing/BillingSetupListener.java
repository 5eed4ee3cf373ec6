package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

/**
 * Connection of the remove-ads screen's billing client. The owned-purchase query in onCreate runs
 * before the connection, so it is made again once setup succeeds.
 */
public final class BillingSetupListener implements BillingStateListener {
    public final RemoveAdsScreen screen;

    public BillingSetupListener(RemoveAdsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            PurchaseQueryParams.Builder builder = PurchaseQueryParams.newBuilder();
            builder.productType = "inapp";
            screen.getBillingClient().queryPurchases(builder.build(), new PurchaseQueryListener(screen));
        } else {
            Log.d(screen.logTag, "onBillingSetupFinished: " + billingResult.getResponseCode());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d(screen.logTag, "onBillingServiceDisconnected");
    }
}
