/*
 * Billing listener for the pro screen. Prices are matched by product id and posted with postValue,
 * so the call works from any thread; a missing id leaves that text as it was. A purchase writes
 * the flag through AdUtils, refreshes PurchaseState so static readers see it, then runs the
 * restart action.
 */
package purchase;

import com.android.billingclient.api.Purchase;
import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.ProVersionActivity;

import java.util.Map;

import app.callbacks.RestartMainAction;
import billing.BillingClientWrapper;
import billing.PurchaseState;

/**
 * Puts the products' prices on the pro screen, and on a completed purchase stores the pro flag and
 * restarts the main screen.
 */
public final class ProductsUpdatedListener implements BillingClientWrapper.Listener {
    public final ProVersionActivity activity;
    public final ProVersionViewModel appSettings;
    public final RestartMainAction restartMainAction;

    public ProductsUpdatedListener(ProVersionActivity activity, ProVersionViewModel appSettings, RestartMainAction restartMainAction) {
        this.activity = activity;
        this.appSettings = appSettings;
        this.restartMainAction = restartMainAction;
    }

    @Override
    public final void onPricesUpdated(Map<String, String> prices) {
        if (prices.containsKey("unseen_ads_removal")) {
            appSettings.headline.postValue(prices.get("unseen_ads_removal"));
        }
        if (prices.containsKey("special_offer")) {
            appSettings.subtitle.postValue(prices.get("special_offer"));
        }
    }

    @Override
    public final void onPurchased(Purchase purchase) {
        // Order matters: the flag is stored before PurchaseState rereads it, and both happen
        // before the restart.
        AdUtils.setPurchased(activity, true);
        PurchaseState.refresh(activity);
        restartMainAction.invoke();
    }
}
