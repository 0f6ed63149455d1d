/*
 * Holds one process-wide set of interstitial ad slots and the callback to run when any of them is
 * dismissed. Callers get the shared object through Companion.getInstance() and fill the splash
 * slot with loadInterstitial. The Splash, Upper and Lower listeners in this package later set the
 * static isShowingAd flag and clear their slot. A filled splash slot also acts as a guard: it
 * blocks new load requests until SplashAdListener sets it back to null.
 */
package com.app.unseen.adUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdManager {
    /**
     * Volatile so that the double-checked locking in AdManagerHolder gives other threads a fully
     * constructed object.
     */
    public static volatile AdManager instance;
    /**
     * The three listeners set this static flag while an ad is on screen, and AppOpenManager reads
     * it so that an app-open ad does not show on top.
     */
    public static boolean isShowingAd;
    public static final AdManagerHolder Companion = new AdManagerHolder();

    public InterstitialAd splashAd = null;
    public InterstitialAd upperAd = null;
    public InterstitialAd lowerAd = null;

    public boolean isLoading = false;

    /**
     * All three listeners share this callback, so dismissing any slot runs the same code; when it
     * is null nothing runs.
     */
    public Function0<Unit> onAdDismissed;

    // Loads the splash interstitial unless one is already held.
    public final void loadInterstitial(Context context, String adUnitId, Function0<Unit> onAdFailed, Function1<? super InterstitialAd, Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdUtils.logDebug("loadInterstitialAd: " + (this.splashAd != null));
        if (this.splashAd != null) {
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        // The load is asynchronous: this method returns before the result, which arrives later in
        // one of the callbacks below.
        InterstitialAd.load(context, adUnitId, builder.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure leaves splashAd null, so a later call sends a fresh request.
                AdUtils.logDebug("splash interstitial onAdFailedToLoad: -> + " + loadAdError.getMessage() + ", error code -> " + loadAdError.getCode());
                onAdFailed.invoke();
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d("preloadedadall", "Splash : onAdLoaded: ");
                // The ad is stored before onLoaded runs, so a loadInterstitial call made from
                // inside onLoaded returns early.
                splashAd = interstitialAd;
                onLoaded.invoke(interstitialAd);
                AdUtils.logDebug("Splash interstitial AdLoaded____", "TESTING");
            }

        });
    }

    public static final class AdManagerHolder {
        public final AdManager getInstance() {
            AdManager current = AdManager.instance;
            if (current == null) {
                // The second read inside the lock catches another thread that created the instance
                // between the first check and taking the lock on the holder.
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
