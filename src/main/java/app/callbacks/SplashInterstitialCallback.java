package app.callbacks;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.SplashActivity;

/**
 * Full-screen callback for the splash app-open ad. It shares loadingFlag with
 * SplashAppOpenCallback: t() sets the flag, and r() clears it and hides the loading view.
 */
public final class SplashInterstitialCallback extends l.d_2 {
    public final SplashActivity activity;
    public final be.n_2 loadingFlag;

    public SplashInterstitialCallback(SplashActivity activity, be.n_2 loadingFlag) {
        this.activity = activity;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final void p() {
        AdUtils.hideAdLoading();
        // After this, activity.appOpenAd is null, so later readers must check for null.
        this.activity.appOpenAd = null;
    }

    @Override
    public final void r(s7.a_2 adError) {
        AdUtils.hideAdLoading();
        this.loadingFlag.u = false;
    }

    @Override
    public final void t() {
        this.loadingFlag.u = true;
    }
}
