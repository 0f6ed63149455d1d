/*
 * Handles loading of the splash app-open ad. On success it stores the ad on the activity and,
 * unless an app-open ad is already showing, attaches a full-screen callback, shows the loading
 * dialog and shows the ad. On failure it runs the onFailure callback given at construction.
 */
package app.callbacks;

import android.util.Log;

import com.app.unseen.adUtils.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Ref;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;
    public final Function0<Unit> onFailure;

    public SplashAppOpenCallback(SplashActivity activity, Function0<Unit> onFailure) {
        this.activity = activity;
        this.onFailure = onFailure;
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        activity.appOpenAd = appOpenAd;
        // A new flag for each load, shared with the full-screen callback; it is still false at
        // this check, so only AppOpenManager.isShowingAd can block the show.
        Ref.BooleanRef isAdShowing = new Ref.BooleanRef();

        if (!AppOpenManager.isShowingAd && !isAdShowing.element) {
            // The full-screen callback is attached before show() so it receives the show events and
            // can update isAdShowing and activity.appOpenAd.
            appOpenAd.setFullScreenContentCallback(new SplashAppOpenContentCallback(activity, isAdShowing));
            AdUtils.showLoadingDialog(activity);
            AppOpenAd ad = activity.appOpenAd;
            Intrinsics.checkNotNull(ad);
            // Read back from the activity just after it was stored above, so it is the same ad.
            ad.show(activity);
        }
        Log.e("AppOpenManager", "onAdLoaded: ");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        onFailure.invoke();
        Log.e("AppOpenManager", "onAdFailedToLoad: ");
    }
}
