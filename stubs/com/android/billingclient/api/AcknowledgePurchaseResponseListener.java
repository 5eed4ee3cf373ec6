// Stand-in for Play Billing's AcknowledgePurchaseResponseListener; the code calls its method a(BillingResult).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void a(BillingResult billingResult);
}
