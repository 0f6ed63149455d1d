/*
 * When the fail-over interstitial setting equals 1 and the splash activity has not yet shown an
 * ad, this starts loading an interstitial with the fail-over ad unit id and passes no-op callbacks
 * for both results. In any other case it does nothing.
 */
package app.callbacks;

import android.util.Log;

import com.app.unseen.adUtils.AdManager;
import com.app.unseen.ui.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashInterstitialLoader extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashInterstitialLoader(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any value other than 1 turns this load off.
        if (this.activity.getViewModel().getAdSettings(this.activity).getFailOverInterstitialId().getValue() == 1) {
            SplashActivity splashActivity = this.activity;
            if (!splashActivity.isAdShown) {
                Log.d("preloadedadall", "SplashHLowInter : " + "onAdLoaded: ");

                AdManager adManager = AdManager.Companion.getInstance();
                SplashActivity loadingActivity = this.activity;
                String adUnitId = loadingActivity.getString(com.unseen.nolastseen.withoutseen.message.unseenread.R.string.failOverInterstitialId);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.failOverInterstitialId)");

                // Neither callback passed here acts on the result, so this call only starts the
                // load.
                adManager.loadInterstitial(loadingActivity, adUnitId, InterstitialAdNoOpAction.INSTANCE, NoOpResultHandler.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
