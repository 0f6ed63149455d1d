/*
 * Fixed product id lists handed to the billing wrapper: one subscription id and one in-app id,
 * read as static fields. INSTANCE carries no state.
 */
package purchase;

import java.util.Collections;
import java.util.List;

/**
 * The products the pro screen sells: the ads removal as a subscription, the special offer as a
 * one-time product.
 */
public final class BillingProducts {
    public static final BillingProducts INSTANCE = new BillingProducts();
    public static final List<String> subscriptionSkus = Collections.singletonList("unseen_ads_removal");
    public static final List<String> inAppSkus = Collections.singletonList("special_offer");

    private BillingProducts() {
    }
}
