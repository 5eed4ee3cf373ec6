package billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import io.paperdb.Paper;

/**
 * Result of acknowledging the remove-ads purchase: on OK the purchase is stored under "inapp"
 * and the paywall closes; any other code is only logged.
 */
public final class ConsumeResultHandler implements AcknowledgePurchaseResponseListener {
    public final RemoveAdsScreen screen;

    public ConsumeResultHandler(RemoveAdsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            Paper.book().write("inapp", true);
            screen.finish();
        } else {
            Log.d(screen.logTag, "acknowledgePurchase: " + billingResult.getResponseCode() + " "
                    + billingResult.getDebugMessage());
        }
    }
}
