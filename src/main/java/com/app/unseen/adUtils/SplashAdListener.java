/*
 * Follows the on-screen state of the splash interstitial and, after it is dismissed, empties
 * AdManager's splash slot and runs the shared dismissal callback.
 */
package com.app.unseen.adUtils;

import com.google.android.gms.ads.AdError;

import kotlin.Unit;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

public final class SplashAdListener extends FullScreenContentCallback {
    public final AdManager adManager;

    public SplashAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // AppOpenManager checks this shared flag before showing its own ad.
        AdManager.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show keeps splashAd set, so loadInterstitial stays blocked until a later
        // dismissal clears it.
        AdManager.isShowingAd = false;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.isShowingAd = false;
        // Clearing the slot lets loadInterstitial send a new request, since it returns early while
        // splashAd is set.
        this.adManager.splashAd = null;

        final Function0<Unit> onAdDismissed = this.adManager.onAdDismissed;
        if (onAdDismissed != null) {
            onAdDismissed.invoke();
        }
    }
}
