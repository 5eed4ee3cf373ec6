/*
 * Handles a tap on the remove-ads control. When the device reports a connected network, it asks
 * the billing client for details of one in-app product; otherwise it shows a short toast. The
 * query result arrives later in ProductDetailsCallback, which gets the same product id and the
 * screen.
 */
package billing

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.QueryProductDetailsParams
import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen
import app.purchase.callbacks.ProductDetailsCallback

class RemoveAdsClickListener(private val removeAdsScreen: RemoveAdsScreen) : View.OnClickListener {
    override fun onClick(view: View) {
        val connectivityManager = removeAdsScreen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, so both the null case and
        // the disconnected case fall through to the toast.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // Query product details for the given product ID
            val productList = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(removeAdsScreen.productId)
                    .setProductType("inapp")
                    .build()

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(listOf(productList))
                    .build()

            // Returns at once; the callback handles the product details when they arrive.
            removeAdsScreen.getBillingClient().queryProductDetailsAsync(queryProductDetailsParams, ProductDetailsCallback(removeAdsScreen.productId, removeAdsScreen))
        } else Toast.makeText(removeAdsScreen, "Check your internet connection", Toast.LENGTH_SHORT).show()
    }
}
