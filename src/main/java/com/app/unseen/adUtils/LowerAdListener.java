/*
 * Follows the on-screen state of the ad in AdManager's lower slot, and once that ad is dismissed
 * it empties the slot and runs the manager's shared dismissal callback.
 */
package com.app.unseen.adUtils;

import com.google.android.gms.ads.AdError;

import android.util.Log;

import kotlin.Unit;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

public final class LowerAdListener extends FullScreenContentCallback {
    public final AdManager adManager;

    public LowerAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Sets the shared static flag that AppOpenManager reads to hold back an app-open ad while
        // this one is visible.
        AdManager.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the flag but keeps lowerAd, so the same ad can be tried again.
        AdManager.isShowingAd = false;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.isShowingAd = false;
        // Dropping the used ad makes room for another before onAdDismissed runs, if it is set.
        this.adManager.lowerAd = null;

        final Function0<Unit> onAdDismissed = this.adManager.onAdDismissed;
        if (onAdDismissed != null) {
            onAdDismissed.invoke();
        }

        Log.d("preloadedadall", "LowerAd : onAdDismissed: ");
    }
}
