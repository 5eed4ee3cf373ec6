package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The splash screen's purchases listener. The splash client only queries and never starts a
 * purchase flow, so nothing is done.
 */
public final class SplashPurchasesUpdatedListener implements PurchasesUpdatedListener {
    public static final SplashPurchasesUpdatedListener INSTANCE = new SplashPurchasesUpdatedListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
