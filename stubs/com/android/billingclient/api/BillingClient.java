// Stand-in for Google Play Billing (com.android.billingclient.api), which needs the Play Store app
// and a published product. It answers unpaid: it connects, gives product details for the ids
// asked, owns no purchases, and every purchase flow ends with USER_CANCELED. Only a test's own call
// (addPurchaseForTest) adds an owned purchase; consuming it removes it. Callbacks arrive on the
// main looper, as with the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Purchases owned by the user of this process: only addPurchaseForTest adds one. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static int tokens;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is not used here; Play Billing binds to the Play Store through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * This always answers OK and never calls onBillingServiceDisconnected, unlike Play Billing,
     * which can report an error or a lost connection.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener l) {
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            details.add(new ProductDetails(p.getProductId(), p.getProductType()));
        }
        post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Opens the purchase flow; the stand-in's user never pays, so it ends USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (listener != null) {
            post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener l) {
        final List<Purchase> lista = new ArrayList<>();
        synchronized (owned) {
            for (Purchase p : owned) {
                if (p.getProductType().equals(params.getProductType())) {
                    lista.add(p);
                }
            }
        }
        post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), lista));
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener l) {
        final String token = params.getPurchaseToken();
        boolean removed = false;
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                if (owned.get(i).getPurchaseToken().equals(token)) {
                    owned.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        final int code = removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> l.onConsumeResponse(new BillingResult(code), token));
    }

    // ---- test hooks ----

    /** A test's own purchase: the user now owns a paid purchase of the product; gives its token. */
    public static String addPurchaseForTest(String productId, String productType) {
        synchronized (owned) {
            Purchase p = new Purchase(productId, productType, "token-teste-" + (++tokens),
                    Purchase.PurchaseState.PURCHASED);
            owned.add(p);
            return p.getPurchaseToken();
        }
    }

    /** Forgets every purchase. */
    public static void reset() {
        synchronized (owned) {
            owned.clear();
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
