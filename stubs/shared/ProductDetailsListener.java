// Stand-in for Play Billing's ProductDetailsResponseListener; here it gets the list only (an ArrayList).
package shared;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(List productDetailsList);
}
