/*
 * Puts each loaded interstitial into the AdManager's upperAd slot and sets isLoading to true. A
 * failed load only sets isLoading to false and leaves upperAd unchanged, so an ad loaded earlier
 * stays available.
 */
package app.ads;

import android.util.Log;

import com.app.unseen.adUtils.AdManager;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class HighPriorityAdCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;

    @Override
    public final void onAdLoaded(InterstitialAd result) {
        Log.d("preloadedadall", "HihgPriority1 : onAdLoaded: ");
        this.adManager.upperAd= result;
        this.adManager.isLoading = true;
    }

    public HighPriorityAdCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        adManager.isLoading = false;
    }
}
