/*
 * A plain holder for the pro screen. billingWrapper is set from outside, and the two LiveData
 * fields receive the price texts posted by ProductsUpdatedListener.
 */
package purchase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import billing.BillingClientWrapper;

/**
 * The pro screen's purchase state, one for the app: the billing wrapper that the screen made, and
 * the price texts of its two offers (headline: the ads removal, subtitle: the special offer).
 */
public final class ProVersionViewModel extends ViewModel {
    public BillingClientWrapper billingWrapper;
    public final MutableLiveData<String> headline = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
}
