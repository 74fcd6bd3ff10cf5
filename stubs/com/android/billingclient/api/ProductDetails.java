// Stand-in for Google Play Billing: see BillingClient.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /**
     * Package-private here, though the library's getter is public.
     */
    String getProductId() {
        return productId;
    }

    String getProductType() {
        return productType;
    }
}
