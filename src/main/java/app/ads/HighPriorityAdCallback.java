package app.ads;

import android.util.Log;

import com.app.unseen.adUtils.AdManager;

import adsdk.AdLoadError;

import fullscreenads.AdLoadCallback;
import fullscreenads.FullScreenAd;

public final class HighPriorityAdCallback extends AdLoadCallback {
    public final AdManager adManager;

    @Override
    public final void onAdLoaded(Object result) {
        // Throws ClassCastException if the result isn't a FullScreenAd.
        FullScreenAd ad = (FullScreenAd) result;
        Log.d("preloadedadall", "HihgPriority1 : onAdLoaded: ");
        this.adManager.upperAd= ad;
        this.adManager.isLoading = true;
    }

    public HighPriorityAdCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        adManager.isLoading = false;
    }
}
