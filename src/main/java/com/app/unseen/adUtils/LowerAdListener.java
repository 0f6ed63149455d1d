package com.app.unseen.adUtils;

import adsdk.ShowError;

import android.util.Log;

import core.Unit;

import fullscreen.ContentCallback;

import functions.NoArgFunction;

public final class LowerAdListener extends ContentCallback {
    public final AdManager adManager;

    public LowerAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdShowed() {
        AdManager.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShow(ShowError adError) {
        // A failed show also clears the flag; otherwise AppOpenManager would stay blocked.
        AdManager.isShowingAd = false;
    }

    @Override
    public void onAdDismissed() {
        AdManager.isShowingAd = false;
        // Dropping the used ad makes room for another before onAdsLoaded runs, if it is set.
        this.adManager.lowerAd = null;

        final NoArgFunction<Unit> onFallbackAd = this.adManager.onAdsLoaded;
        if (onFallbackAd != null) {
            onFallbackAd.invoke();
        }

        Log.d("preloadedadall", "LowerAd : onAdDismissed: ");
    }
}
