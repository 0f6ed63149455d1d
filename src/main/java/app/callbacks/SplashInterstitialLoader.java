package app.callbacks;

import android.util.Log;

import com.app.unseen.adUtils.AdManager;
import com.app.unseen.ui.SplashActivity;

public final class SplashInterstitialLoader extends be.j_2 implements ae.a_2 {
    public final SplashActivity activity;

    public SplashInterstitialLoader(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        // Loads the fail-over interstitial only when the config value is exactly 1 and isAdShown
        // is false. Any other state does nothing.
        if (this.activity.getViewModel().getAdSettings(this.activity).getFailOverInterstitialId().getValue() == 1) {
            SplashActivity splashActivity = this.activity;
            if (!splashActivity.isAdShown) {
                Log.d("preloadedadall", "SplashHLowInter : " + "onAdLoaded: ");

                AdManager adManager = AdManager.Companion.getInstance();
                SplashActivity splashActivity3 = this.activity;
                String string = splashActivity3.getString(com.unseen.nolastseen.withoutseen.message.unseenread.R.string.failOverInterstitialId);
                a3.d_2.i(string, "getString(R.string.failOverInterstitialId)");

                // Both callbacks are no-ops, so nothing here reports the load result back to the
                // activity.
                adManager.loadInterstitial(splashActivity3, string, InterstitialAdNoOpAction.INSTANCE, NoOpResultHandler.INSTANCE);
            }
        }
        return qd.i_2.a;
    }
}
