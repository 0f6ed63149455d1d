/*
 * Handles the full-screen events of an app open ad. It keeps the static AppOpenManager.isShowingAd
 * flag in step with what is on screen and closes the loading dialog once the ad ends or fails to
 * show. On dismissal it clears the manager's held ad before calling fetchAd.
 */
package app.ads;

import android.util.Log;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.adUtils.AppOpenManager;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * isShowingAd is static, so it is shared by every AppOpenManager.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("AppOpenManager", "onAdShowedFullScreenContent: ");
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdUtils.dismissLoadingDialog();
        Log.e("AppOpenManager", "onAdDismissedFullScreenContent: ");
        // Cleared before fetchAd so the manager holds no already-shown ad while the next one
        // loads.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdUtils.dismissLoadingDialog();
        // A failure to show keeps appOpenAd and starts no new fetch, unlike dismissal.
        AppOpenManager.isShowingAd = false;
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
    }
}
