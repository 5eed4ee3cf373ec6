// Stand-in for Play Billing's ProxyBillingActivity, which launches the store's BUY_INTENT. With no store it just closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once without launching a purchase, unlike Play Billing, whose activity
        // starts the store flow.
        finish();
    }
}
