/*
 * Play Billing traffic flows through one object. The constructor's setup callback fires two detail
 * queries, whose answers fill the products and prices maps under one lock. Each answer then sends
 * a snapshot of all prices to the Connection listeners. PurchaseFlow reads only the products map,
 * so a purchase can start only after its product's query has answered. Results of a flow come back
 * to onPurchasesUpdated, which keeps only purchased items, acknowledges those isKept selects, and
 * reports each one.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Play Billing wrapper. It connects when made, asks Play for the subscription and in-app
 * products, and hands their prices and every completed purchase to the listeners on connection().
 * Purchases of subscriptions and non-consumable products are acknowledged, as Play requires.
 */
public final class BillingClientWrapper implements PurchasesUpdatedListener {

    /** Told the known products' prices (product id to formatted price) and each completed purchase. */
    public interface Listener {
        /**
         * Gets a new unmodifiable copy holding every price known so far, not only the ones just
         * queried.
         */
        void onPricesUpdated(Map<String, String> prices);

        /**
         * Called only for purchases in the PURCHASED state, including ones that were already
         * acknowledged.
         */
        void onPurchased(Purchase purchase);
    }

    public static final class Connection {
        /**
         * Callers add and remove listeners on this list directly. The wrapper always loops over a
         * copy, so a listener may change the list while it is being called.
         */
        public final List<Listener> listeners = new ArrayList<>();
    }

    /** Starts the Play purchase screen for a product whose details have arrived; else does nothing. */
    public final class PurchaseFlow {
        /**
         * Same as purchase: both go through launch, which looks the sku up in the cached details.
         */
        public final void start(Activity activity, String sku) {
            launch(activity, sku);
        }

        public final void purchase(Activity activity, String sku) {
            launch(activity, sku);
        }
    }

    public final BillingClient billingClient;
    /**
     * Read with nonConsumableSkus by isKept to decide which purchases are acknowledged.
     */
    private final List<String> subscriptionSkus;
    private final List<String> nonConsumableSkus;
    private final Connection connection = new Connection();
    private final PurchaseFlow purchaseFlow = new PurchaseFlow();
    /**
     * Product id to its queried details, read by launch. This map is also the lock that guards
     * both maps.
     */
    private final Map<String, ProductDetails> products = new HashMap<>();
    /**
     * Product id to its formatted price, always written together with products under the same
     * lock.
     */
    private final Map<String, String> prices = new HashMap<>();

    public BillingClientWrapper(Context context, List<String> subscriptionSkus, List<String> inAppSkus, List<String> nonConsumableSkus) {
        this.subscriptionSkus = subscriptionSkus;
        this.nonConsumableSkus = nonConsumableSkus;
        // Built from the application context, so the client holds no reference to an activity
        // passed in.
        this.billingClient = BillingClient.newBuilder(context.getApplicationContext()).setListener(this).enablePendingPurchases().build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful setup. On any other result no
                // prices arrive and launch finds nothing to buy.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The two queries answer separately. Listeners can therefore hear prices
                    // twice: once with one type's prices, later with both.
                    queryProducts(BillingClient.ProductType.SUBS, subscriptionSkus);
                    queryProducts(BillingClient.ProductType.INAPP, inAppSkus);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public final Connection connection() {
        return connection;
    }

    public final PurchaseFlow getClient() {
        return purchaseFlow;
    }

    public final PurchaseFlow getPurchaseFlow() {
        return purchaseFlow;
    }

    private void queryProducts(String productType, List<String> skus) {
        // With no skus of this type, no query is made and no listener hears from it.
        if (skus.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String sku : skus) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(productType).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, detailsList) -> {
            // A failed query or a missing list leaves both maps and the listeners untouched.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null) {
                return;
            }
            Map<String, String> known;
            // The same lock launch reads under, so lookups never overlap these writes.
            synchronized (products) {
                for (ProductDetails details : detailsList) {
                    products.put(details.getProductId(), details);
                    prices.put(details.getProductId(), formattedPrice(details));
                }
                // Copying inside the lock gives listeners a snapshot that later answers cannot
                // change. Example: after the SUBS answer it holds one price; after the INAPP
                // answer it holds both.
                known = new HashMap<>(prices);
            }
            // A copy of the list, so a listener that removes itself during the call does not break
            // the loop.
            for (Listener listener : new ArrayList<>(connection.listeners)) {
                listener.onPricesUpdated(Collections.unmodifiableMap(known));
            }
        });
    }

    private static String formattedPrice(ProductDetails details) {
        // A one-time product has a single price. A subscription takes the first pricing phase of
        // its first offer.
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        return details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }

    private void launch(Activity activity, String sku) {
        ProductDetails details;
        synchronized (products) {
            // Only products returned by a query are found; any other sku makes launch return
            // without showing anything.
            details = products.get(sku);
        }
        if (details == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // A subscription purchase names an offer, and the first offer's token is used. One-time
        // products need none.
        if (BillingClient.ProductType.SUBS.equals(details.getProductType())) {
            productParams.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(productParams.build())).build();
        // The outcome arrives later through onPurchasesUpdated, not from this call.
        billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow brings no purchases, so nothing changes.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending and other non-purchased states get no acknowledgement and no listener call.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Consumable products are neither acknowledged nor consumed here, only reported.
            if (!purchase.isAcknowledged() && isKept(purchase)) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                // Listeners are told right away, without waiting for this acknowledgement's
                // result.
                billingClient.acknowledgePurchase(params, result -> { });
            }
            for (Listener listener : new ArrayList<>(connection.listeners)) {
                listener.onPurchased(purchase);
            }
        }
    }

    // Subscriptions and non-consumable products stay owned after the purchase.
    private boolean isKept(Purchase purchase) {
        // A purchase counts as kept when any one of its products is in either list.
        for (String product : purchase.getProducts()) {
            if (subscriptionSkus.contains(product) || nonConsumableSkus.contains(product)) {
                return true;
            }
        }
        return false;
    }
}
