package com.esotericsoftware.kryo.serializers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The splash screen's purchases listener (a compiler-merged lambda under a Kryo-like name, not
 * Kryo). The splash client only queries and never starts a purchase flow, so nothing is done.
 */
public final class a_2 implements PurchasesUpdatedListener {
    public static final a_2 q = new a_2();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
