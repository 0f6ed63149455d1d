package app.ads;

import android.util.Log;

import com.app.unseen.adUtils.AdManager;

import adsdk.AdLoadError;

import fullscreenads.AdLoadCallback;
import fullscreenads.FullScreenAd;

public final class LowPriorityAdCallback extends AdLoadCallback {
    public final AdManager adManager;

    /**
     * lowerAd holds the last loaded ad and is cleared to null when a load fails.
     */
    @Override
    public final void onAdLoaded(Object result) {
        FullScreenAd ad = (FullScreenAd) result;
        Log.d("preloadedadall", "LowPriority1 : onAdLoaded: ");
        this.adManager.lowerAd = ad;
    }

    public LowPriorityAdCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        this.adManager.lowerAd = null;
    }
}
