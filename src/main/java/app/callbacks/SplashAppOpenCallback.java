package app.callbacks;

import android.util.Log;

import app.utils.ViewBindingUtils;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.SplashActivity;

/**
 * Load callback for the splash app-open ad. On a result it stores the ad on the activity and shows
 * it; on a load error it runs onFailure.
 */
public final class SplashAppOpenCallback extends u7.a_2.a_3 {
    public final SplashActivity activity;
    public final ae.a_2<qd.i_2> onFailure;

    public SplashAppOpenCallback(SplashActivity activity, ae.a_2<qd.i_2> onFailure) {
        this.activity = activity;
        this.onFailure = onFailure;
    }

    @Override
    public final void s(Object obj) {
        u7.a_2 appOpenAd = (u7.a_2) obj;
        activity.appOpenAd = appOpenAd;
        be.n_2 isAdShowing = new be.n_2();

        // The ad is stored on the activity first, so it is kept even when showing is skipped
        // because another ad is already on screen.
        if (!ViewBindingUtils.isShowingAd && !isAdShowing.u) {
            // The full-screen callback is attached before e() so it receives the show events and
            // can update isAdShowing and activity.appOpenAd.
            appOpenAd.d(new SplashInterstitialCallback(activity, isAdShowing));
            AdUtils.showAdLoading(activity);
            u7.a_2 ad = activity.appOpenAd;
            a3.d_2.g(ad);
            ad.e(activity);
        }
        Log.e("AppOpenManager", "onAdLoaded: ");
    }

    @Override
    public final void q(s7.j_2 loadAdError) {
        // onFailure runs before the log line, so the log is written after the caller has reacted.
        onFailure.d();
        Log.e("AppOpenManager", "onAdFailedToLoad: ");
    }
}
