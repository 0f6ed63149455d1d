// Stand-in for com.android.billingclient.api.BillingClient (Play Billing Library 6), with only the
// members this app calls. Google Play cannot be reached, so it answers unpaid: a connection
// succeeds, a product query serves the asked products that have a price set, and a purchase flow
// ends with USER_CANCELED and no purchase. Every answer comes on the main thread.
// Two hooks that the real library does not have:
// - setProductPrice(productId, formattedPrice) (static): the price a product is served with; a
//   product without one is not served. For tests and for whoever starts the app.
// - reportPurchase(productId): delivers a completed purchase of productId to this client's
//   PurchasesUpdatedListener, as Play does after a paid flow. Only a test calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {
    private static final Map<String, String> prices = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void setProductPrice(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Never calls onBillingServiceDisconnected, which the real client calls when the Play
     * connection drops.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /**
     * Answers even before startConnection has succeeded, where the real client answers
     * SERVICE_DISCONNECTED.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String price = prices.get(product.productId);
            if (price != null) {
                details.add(new ProductDetails(product.productId, product.productType, price));
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Answers OK for any token, known or not, without checking it.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public void reportPurchase(String productId) {
        Purchase purchase;
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("purchaseState", 0)
                    .put("purchaseTime", System.currentTimeMillis()).put("acknowledged", false)
                    .put("purchaseToken", productId + "." + System.nanoTime());
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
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

        /**
         * Builds with no listener or without enablePendingPurchases, where the Play Billing 6
         * build throws; a null listener here fails only when a purchase answer is delivered.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
