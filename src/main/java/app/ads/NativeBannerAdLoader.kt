/*
 * Shows a loaded native ad in the full media layout inside a frame, after handing it to the
 * callback; an ad that arrives while the activity is ending or recreating is destroyed instead.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.app.unseen.adUtils.populateFullAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.unseen.nolastseen.withoutseen.message.unseenread.R

class NativeBannerAdLoader(
    private val activity: Activity,
    private val onAdLoaded: (NativeAd) -> Unit,
    private val adFrame: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    private val layoutRes: Int = R.layout.adview_native_ad_media
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        onAdLoaded(nativeAd)
        val adView = activity.layoutInflater.inflate(
            layoutRes, null, false
        ) as NativeAdView
        populateFullAdView(nativeAd, adView)
        // Unlike the shimmer-based loaders, only the frame is made visible here, since this loader
        // has no placeholder to hide.
        adFrame.visibility = View.VISIBLE
        adFrame.removeAllViews()
        adFrame.addView(adView)
    }
}
