/*
 * Loads the splash native ad into the top frame of the splash binding, passing the top shimmer
 * layout and a no-op completion callback. It runs on every call, with no check of the ad settings
 * or of whether an ad was already shown.
 */
package app.callbacks;

import android.util.Log;
import android.widget.FrameLayout;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.SplashActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashNativeAdLoader extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashNativeAdLoader(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Log.d("preloadedadall", "SplashLowNative : " + "onAdLoaded: ");
            SplashActivity splashActivity = this.activity;
            // The ad goes into frameTop, and topShimmer from the same binding is passed along with
            // it.
            FrameLayout adViewSplash = splashActivity.getBinding().frameTop;
            Intrinsics.checkNotNullExpressionValue(adViewSplash, "binding.adViewSplash");
            String adUnitId = this.activity.getString(com.unseen.nolastseen.withoutseen.message.unseenread.R.string.splashNativeID);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.splashNativeID)");
            ShimmerFrameLayout shimmerLayoutSplash = this.activity.getBinding().topShimmer;
            Intrinsics.checkNotNullExpressionValue(shimmerLayoutSplash, "binding.shimmerLayoutSplash");
            AdUtils.loadNativeAdWithCallback(splashActivity, adViewSplash, adUnitId, shimmerLayoutSplash, NativeAdNoOpAction.INSTANCE);

        return Unit.INSTANCE;
    }
}
