package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import io.paperdb.Paper;

import java.util.List;

/**
 * Owned "inapp" purchases seen from the remove-ads screen. An owned remove-ads purchase is stored
 * under "inapp" and closes the screen; one not yet acknowledged goes through acknowledgePurchase.
 * A failed query changes nothing.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final RemoveAdsScreen screen;

    public PurchaseQueryListener(RemoveAdsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        restoreOwned(screen, billingResult, purchases);
    }

    public static void restoreOwned(RemoveAdsScreen screen, BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != 0) {
            Log.d(screen.logTag, "queryPurchases: " + billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(screen.productId) && purchase.getPurchaseState() == 1) {
                if (!purchase.isAcknowledged()) {
                    screen.pendingPurchase = purchase;
                    screen.acknowledgePurchase(purchase);
                } else {
                    Paper.book().write("inapp", true);
                    screen.finish();
                }
                return;
            }
        }
    }
}
