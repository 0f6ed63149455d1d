package app.ads;

import android.util.Log;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.adUtils.AppOpenManager;

import adsdk.AdShowError;

import fullscreen.FullScreenCallback;

public final class AppOpenCallback extends FullScreenCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appManager) {
        this.appOpenManager = appManager;
    }

    /**
     * sIsShowingAd is static, so it is shared by every AppOpenManager.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("AppOpenManager", "onAdShowedFullScreenContent: ");
        AppOpenManager.sIsShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdUtils.dismissLoadingDialog();
        Log.e("AppOpenManager", "onAdDismissedFullScreenContent: ");
        // The shown ad is dropped before fetchAd() so a fresh ad replaces it.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.sIsShowingAd = false;
        this.appOpenManager.fetchAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdShowError adError) {
        // Unlike dismissal, a failed show keeps appOpenAd and starts no new fetch.
        AdUtils.dismissLoadingDialog();
        AppOpenManager.sIsShowingAd = false;
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
    }
}
