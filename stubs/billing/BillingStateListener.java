// Stand-in for Play Billing's BillingClientStateListener.
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
