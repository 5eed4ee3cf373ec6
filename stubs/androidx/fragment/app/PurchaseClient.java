// Stand-in for Play Billing's abstract BillingClient (obfuscated androidx.fragment.app.r_2; not AndroidX).
// n(listener) is startConnection.
package androidx.fragment.app;

import billing.BillingStateListener;
import billing.PurchaseQueryParams;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import shared.ProductDetailsListener;

public abstract class PurchaseClient {
    public abstract void n(BillingStateListener listener);

    public abstract void queryPurchases(PurchaseQueryParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener listener);
}
