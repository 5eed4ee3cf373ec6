package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import io.paperdb.Paper;

import java.util.List;

/**
 * Owned "inapp" purchases found at start-up: an acknowledged remove-ads purchase is stored under
 * "inapp". Nothing is cleared here (a failed or empty answer leaves the stored flag alone).
 */
public final class BillingProductTypes implements PurchasesResponseListener {
    public static final BillingProductTypes INSTANCE = new BillingProductTypes();

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains("inapp_remove_ads") && purchase.getPurchaseState() == 1
                    && purchase.isAcknowledged()) {
                Paper.book().write("inapp", true);
                return;
            }
        }
    }
}
