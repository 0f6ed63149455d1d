/*
 * Puts each loaded interstitial into the AdManager's lowerAd slot and sets it to null when a load
 * fails. Callers can test lowerAd for null to see whether an ad is held.
 */
package app.ads;

import android.util.Log;

import com.app.unseen.adUtils.AdManager;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class LowPriorityAdCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;

    @Override
    public final void onAdLoaded(InterstitialAd result) {
        Log.d("preloadedadall", "LowPriority1 : onAdLoaded: ");
        this.adManager.lowerAd = result;
    }

    public LowPriorityAdCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Unlike the upperAd callback, a failure also drops any ad loaded earlier.
        this.adManager.lowerAd = null;
    }
}
