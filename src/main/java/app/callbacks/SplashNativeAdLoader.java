package app.callbacks;

import android.util.Log;
import android.widget.FrameLayout;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.SplashActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Loads the splash native ad into adViewSplash with the id from R.string.splashNativeID and the
 * shimmer layout. Its completion callback does nothing.
 */
public final class SplashNativeAdLoader extends be.j_2 implements ae.a_2 {
    public final SplashActivity activity;

    public SplashNativeAdLoader(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        Log.d("preloadedadall", "SplashLowNative : " + "onAdLoaded: ");
            SplashActivity splashActivity = this.activity;
            int i = SplashActivity.DEFAULT_FLAG;
            FrameLayout adViewSplash = splashActivity.getBinding().frameTop;
            a3.d_2.i(adViewSplash, "binding.adViewSplash");
            String string = this.activity.getString(com.unseen.nolastseen.withoutseen.message.unseenread.R.string.splashNativeID);
            a3.d_2.i(string, "getString(R.string.splashNativeID)");
            ShimmerFrameLayout shimmerLayoutSplash = this.activity.getBinding().topShimmer;
            a3.d_2.i(shimmerLayoutSplash, "binding.shimmerLayoutSplash");
            AdUtils.loadNativeAdWithCallback(splashActivity, adViewSplash, string, shimmerLayoutSplash, NativeAdNoOpAction.INSTANCE);

        return qd.i_2.a;
    }
}
