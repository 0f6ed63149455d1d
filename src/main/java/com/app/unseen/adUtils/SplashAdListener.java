package com.app.unseen.adUtils;

import adsdk.ShowError;

import core.Unit;

import fullscreen.ContentCallback;

import functions.NoArgFunction;

/**
 * Clears the shared showing flag on every end path, so other ads are no longer blocked.
 */
public final class SplashAdListener extends ContentCallback {
    public final AdManager adManager;

    public SplashAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdShowed() {
        AdManager.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShow(ShowError error) {
        AdManager.isShowingAd = false;
    }

    @Override
    public void onAdDismissed() {
        AdManager.isShowingAd = false;
        // Releasing the used ad lets loadInterstitialAd load a fresh one.
        this.adManager.splashAd = null;

        final NoArgFunction<Unit> onAdsLoaded = this.adManager.onAdsLoaded;
        if (onAdsLoaded != null) {
            onAdsLoaded.invoke();
        }
    }
}
