package app.callbacks;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Ref;

/**
 * Full-screen callback for the splash app-open ad. It shares loadingFlag with
 * SplashAppOpenCallback: onAdShowedFullScreenContent sets the flag, and onAdFailedToShowFullScreenContent
 * clears it and hides the loading view.
 */
public final class SplashAppOpenContentCallback extends FullScreenContentCallback {
    public final SplashActivity activity;
    public final Ref.BooleanRef loadingFlag;

    public SplashAppOpenContentCallback(SplashActivity activity, Ref.BooleanRef loadingFlag) {
        this.activity = activity;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdUtils.dismissLoadingDialog();
        // After this, activity.appOpenAd is null, so later readers must check for null.
        this.activity.appOpenAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdUtils.dismissLoadingDialog();
        this.loadingFlag.element = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.loadingFlag.element = true;
    }
}
