package com.app.unseen.adUtils;

import adsdk.LoadError;
import adsdk.LoadRequest;

import android.content.Context;
import android.util.Log;

import core.Unit;

import functions.BooleanCallback;
import functions.NoArgFunction;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

import intrinsics.Checks;

/**
 * Holds preloaded full-screen ads; the single shared instance comes from holder.
 */
public final class AdManager {
    public static volatile AdManager instance;
    public static boolean isShowingAd;
    public static final AdManagerHolder holder = new AdManagerHolder();

    public FullScreenAd splashAd = null;
    public FullScreenAd upperAd = null;
    public FullScreenAd lowerAd = null;

    public boolean isLoading = false;

    public NoArgFunction<Unit> onAdsLoaded;

    // Loads the splash interstitial unless one is already held.
    public final void loadInterstitialAd(Context context, String inter, NoArgFunction<Unit> onAdFailed, BooleanCallback<? super FullScreenAd, Unit> onLoaded) {
        Checks.checkParamNotNull(context, "context");
        AdUtils.logDebug("loadInterstitialAd: " + (this.splashAd != null));
        // A held splash ad blocks reloading until a listener clears splashAd on dismissal.
        if (this.splashAd != null) {
            return;
        }
        LoadRequest.Builder builder = new LoadRequest.Builder();
        FullScreenAd.load(context, inter, new LoadRequest(builder), new FullScreenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadError loadAdError) {
                AdUtils.logDebug("splash interstitial onAdFailedToLoad: -> + " + loadAdError.message + ", error code -> " + loadAdError.errorCode);
                // splashAd stays null on failure, so a later call can try again.
                onAdFailed.invoke();
            }

            @Override
            public void onAdLoaded(Object loaded) {
                FullScreenAd interstitialAd = (FullScreenAd) loaded;
                Log.d("preloadedadall", "Splash : onAdLoaded: ");
                // Stored before onLoaded runs, so the callback already sees splashAd set.
                splashAd = interstitialAd;
                onLoaded.invoke(interstitialAd);
                AdUtils.logDebug("Splash interstitial AdLoaded____", "TESTING");
            }

        });
    }

    public static final class AdManagerHolder {
        /**
         * Double-checked locking: the volatile field lets the unlocked read see a fully built
         * instance, and the second read under the lock stops two threads from each creating one.
         */
        public final AdManager getInstance() {
            AdManager current = AdManager.instance;
            if (current == null) {
                synchronized (this) {
                    current = AdManager.instance;
                    if (current == null) {
                        current = new AdManager();
                        AdManager.instance = current;
                    }
                }
            }
            return current;
        }
    }
}
