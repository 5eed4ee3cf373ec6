package purchases;

import billing.PurchaseQueryListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import java.util.List;

/**
 * Answer to the owned-purchase query made each time the remove-ads screen returns to the front;
 * handled as PurchaseQueryListener handles the first one.
 */
public final class ActivePurchasesListener implements PurchasesResponseListener {
    public final RemoveAdsScreen screen;

    public ActivePurchasesListener(RemoveAdsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        PurchaseQueryListener.restoreOwned(screen, billingResult, purchases);
    }
}
