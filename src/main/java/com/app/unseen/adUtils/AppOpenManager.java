/*
 * Shows an app-open ad when the whole app comes back to the foreground, and keeps one such ad
 * loaded in advance. The constructor subscribes to the per-activity callbacks, which track the
 * front activity in currentActivity, and to the process lifecycle, whose ON_START event decides
 * whether to show the held ad or fetch a new one. fetchAd stores a loaded ad together with its
 * load time, and isAdAvailable treats the ad as stale once that time is four hours old. Nothing is
 * shown to purchasers, on the splash screen, over the ads SDK's own activity, or while an
 * interstitial is up.
 */
package com.app.unseen.adUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;

import billing.PurchaseState;

import com.app.unseen.ui.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import java.util.Date;

import app.ui.helpers.ExFunctionsKt;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Checked on ON_START alongside isAdAvailable; this class only reads it.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    public static int appOpenValue = 1;
    public static int appOpenHighValue = 1;
    public static int sRetryDelay = 1;
    public final Application application;
    public Activity currentActivity;
    public long loadedAt = 0L;
    /**
     * 14,400,000 ms = 4 × 60 × 60 × 1000.
     */
    private static final long FOUR_HOURS_OFFSET = 14400000L;

    public AppOpenManager(Application application) {
        this.application = application;
        // Both registrations last for the life of the process; nothing here removes them.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // A loaded ad counts as usable for four hours.
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time t still counts at t + 14,399,999 ms, but not at t +
        // 14,400,000, and from then on fetchAd will replace it.
        return this.appOpenAd != null && (new Date().getTime() - this.loadedAt < FOUR_HOURS_OFFSET);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // ProcessLifecycleOwner sends ON_START when the first activity of the app starts, not on
        // every change of activity, so this runs once for each return to the foreground.
        if (event == Lifecycle.Event.ON_START) {
            // currentActivity is null before any activity starts and after one is destroyed, and
            // in either case the show is skipped.
            if (this.currentActivity != null && !AdManager.isShowingAd && !(this.currentActivity instanceof AdActivity)) {
                if (!(this.currentActivity instanceof SplashActivity)) {
                    if (!PurchaseState.isPurchased) {
                        if (!isShowingAd && this.isAdAvailable()) {
                            Log.e("AppOpenManager", "Will show ad.");

                            // The callback goes on before show so that this ad's dismissal and
                            // failure events reach it, and the loading dialog goes up before the
                            // ad covers the screen.
                            AppOpenCallback callback = new AppOpenCallback(this);
                            this.appOpenAd.setFullScreenContentCallback(callback);
                            AdUtils.showLoadingDialog(this.currentActivity);
                            this.appOpenAd.show(this.currentActivity);
                        } else {
                            Log.e("AppOpenManager", "Can not show ad.");
                            // A missing or stale ad starts a fetch so the next return to the
                            // foreground can show one; the checks inside fetchAd decide whether a
                            // request is actually sent.
                            this.fetchAd();
                        }
                    }
                }
            }

            Log.e("AppOpenManager", "onStart");
        }
    }


    public void fetchAd() {
        // Each guard returns quietly, so buyers, no network, the remote switch or a still-fresh ad
        // each end the call without a request.
        if (PurchaseState.isPurchased) {
            return;
        }

        if (!ExFunctionsKt.isNetworkAvailable(this.application)) {
            return;
        }

        // Only the remote value 1 allows a load, and this method never changes appOpenValue.
        if (appOpenValue != 1) {
            return;
        }

        if (this.isAdAvailable()) {
            return;
        }

        Log.e("AppOpenManager", "fetchAd: Send Load Request");

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loaded) {
                // loadedAt is set together with the ad, so isAdAvailable measures age from the
                // moment of loading.
                appOpenAd = loaded;
                loadedAt = (new Date()).getTime();
                Log.e("AppOpenManager", "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure leaves appOpenAd and loadedAt as they were, which were already null or
                // stale, so the next ON_START tries again through fetchAd.
                Log.e("AppOpenManager", "onAdFailedToLoad: ");
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // An IllegalArgumentException from AppOpenAd.load is printed instead of reaching the
        // caller.
        try {
            AppOpenAd.load(
                    this.application, application.getString(R.string.appOpenID), request,
                    loadCallback);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and the resumed events record the activity, so the field follows
        // whichever activity came to the front last.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the field, even one that was not in front, and this blocks
        // the next ON_START show until another activity starts or resumes.
        this.currentActivity = null;
    }
}
