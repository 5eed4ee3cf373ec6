package callbacks;

import android.util.Log;

import billing.PurchaseQueryParams;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import java.util.List;

import purchases.ActivePurchasesListener;

/**
 * Receives the outcome of the remove-ads purchase flow. A new, unacknowledged purchase of the
 * screen's product is acknowledged (which grants it); "already owned" re-queries the owned
 * purchases; every other code (cancelled, errors, no list) is only logged.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final RemoveAdsScreen screen;

    public PurchaseUpdateListener(RemoveAdsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Purchase state 1 is PURCHASED; a pending purchase (2) is not granted yet.
                if (purchase.getProducts().contains(screen.productId) && purchase.getPurchaseState() == 1
                        && !purchase.isAcknowledged()) {
                    screen.pendingPurchase = purchase;
                    screen.acknowledgePurchase(purchase);
                }
            }
        } else if (code == 7) {
            // ITEM_ALREADY_OWNED: the owned-purchase query restores it.
            PurchaseQueryParams.Builder builder = PurchaseQueryParams.newBuilder();
            builder.productType = "inapp";
            screen.getBillingClient().queryPurchases(builder.build(), new ActivePurchasesListener(screen));
        } else {
            Log.d(screen.logTag, "onPurchasesUpdated: " + code + " " + billingResult.getDebugMessage());
        }
    }
}
