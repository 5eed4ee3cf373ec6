// Stand-in for Play Billing's QueryPurchasesParams (obfuscated c4.h_2) and its builder.
package billing;

public final class PurchaseQueryParams {
    public final String productType;

    PurchaseQueryParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String productType;

        public PurchaseQueryParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new PurchaseQueryParams(productType);
        }
    }
}
