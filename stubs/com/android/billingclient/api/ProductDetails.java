// Stand-in for Play Billing's ProductDetails: id c, type d, skuDetailsToken f, serializedDocid g, the one-time offer and
// the package name. Only a test builds one; the client stand-in finds none by itself.
package com.android.billingclient.api;

public final class ProductDetails {
    public final String c;
    public final String d;
    public String f = "";
    public String g;
    public String packageName = "";
    public OneTimePurchaseOfferDetails offer;

    public ProductDetails(String productId, String productType, String offerToken) {
        this.c = productId;
        this.d = productType;
        if (offerToken != null) {
            this.offer = new OneTimePurchaseOfferDetails(offerToken);
        }
    }

    /** The one-time purchase offer, or null. */
    public OneTimePurchaseOfferDetails a() {
        return offer;
    }

    /** The package name the product belongs to. */
    public String b() {
        return packageName;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', type='" + d + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String b;

        public OneTimePurchaseOfferDetails(String offerToken) {
            this.b = offerToken;
        }
    }
}
