/*
 * Shows a freshly loaded native ad in a frame. If the host activity is ending or recreating, the
 * ad is discarded. Otherwise it goes to the optional callback, the layout is inflated as a
 * NativeAdView and filled according to adType, and the shimmer placeholder is hidden while the
 * frame's content is replaced.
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

class NativeAdLoader(
    private val activity: Activity,
    private val onLoaded: ((NativeAd) -> Unit)?,
    private val layoutRes: Int,
    private val adType: Int,
    private val shimmerLayout: ShimmerFrameLayout,
    private val adFrame: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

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

            // Only 2 (full) and 1 (small) fill the view; any other adType still adds the inflated
            // layout, just unfilled.
            when (adType) {
                2 -> populateFullAdView(nativeAd, adView)
                1 -> populateSmallAdView(nativeAd, adView)
            }

            shimmerLayout.visibility = View.GONE
            adFrame.visibility = View.VISIBLE
            // Clearing first keeps the frame at a single ad view when a later ad replaces an
            // earlier one.
            adFrame.removeAllViews()
            adFrame.addView(adView)

        } catch (_: Exception) {
        }
    }
}
