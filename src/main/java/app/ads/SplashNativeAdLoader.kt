/*
 * Shows a loaded native ad in a frame for the splash screen, with the layout and form fixed. The
 * ad is dropped if the activity is ending or recreating. Otherwise it is inflated into the media
 * layout, filled in full form and swapped in for the shimmer placeholder.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.app.unseen.adUtils.populateFullAdView
import com.app.unseen.adUtils.populateSmallAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.unseen.nolastseen.withoutseen.message.unseenread.R

class SplashNativeAdLoader(
    private val activity: Activity,
    private val shimmerLayout: ShimmerFrameLayout,
    private val adFrame: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    private val onLoaded: ((NativeAd) -> Unit)? = null
    private val layoutRes: Int = R.layout.adview_native_ad_media
    /**
     * Fixed at 2, so the when below always takes the full-populate branch.
     */
    private val adType: Int = 2

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        try {
            if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                nativeAd.destroy()
                return
            }
            onLoaded?.invoke(nativeAd)

            val adView = activity.layoutInflater.inflate(
                layoutRes, null, false
            ) as NativeAdView

            when (adType) {
                2 -> populateFullAdView(nativeAd, adView)
                1 -> populateSmallAdView(nativeAd, adView)
            }

            // Hiding the shimmer and showing the frame in the same step keeps only one of the two
            // visible.
            shimmerLayout.visibility = View.GONE
            adFrame.visibility = View.VISIBLE
            adFrame.removeAllViews()
            adFrame.addView(adView)

        } catch (_: Exception) {
        }
    }
}
