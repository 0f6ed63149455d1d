/*
 * Shared ad and app-state helpers: one process-wide loading dialog, immersive system-bar hiding,
 * purchase and rating flags in the "unseenAppPurchasedVersion" preferences file, and Google Mobile
 * Ads loading and display. Interstitials go through the AdManager singleton. showInterstitial
 * queues loads for its empty upperAd and lowerAd slots and registers an onAdDismissed hook that
 * calls showInterstitial again. showInterstitialIfReady shows one slot, spaced more than 30
 * seconds apart by lastShownTime. Native ads are either drawn at once from a loaded NativeAd
 * through populateSmallAdView or populateFullAdView, or requested with AdLoader and handed to a
 * loader object along with the shimmer and container.
 */
@file:JvmName("AdUtils")

package com.app.unseen.adUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.ads.HighPriorityAdCallback
import app.ads.LowPriorityAdCallback
import app.ads.NativeAdCallback
import app.ads.NativeAdListener
import app.ads.NativeAdLoader
import app.ads.SplashNativeAdLoader
import app.ui.helpers.isNetworkAvailable

import com.app.unseen.ui.ProVersionActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.unseen.nolastseen.withoutseen.message.unseenread.BuildConfig
import com.unseen.nolastseen.withoutseen.message.unseenread.R

/**
 * Holds at most one loading dialog for the whole process. The Dialog keeps its Activity alive
 * until it is dismissed.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: Dialog? = null

/**
 * Builds a full-screen, white, non-cancelable dialog from dialog_resume_loading on the given
 * Activity and keeps it in loadingDialog until dismissLoadingDialog runs. Back presses cannot
 * close it, so every call must be paired with a dismiss.
 */
fun showLoadingDialog(activity: Activity) {
    // Replacing the field without dismissing would leave the old dialog on screen with nothing
    // pointing at it, so any previous dialog is closed first.
    dismissLoadingDialog() // ensure no duplicate dialog


    loadingDialog = Dialog(activity).apply {
        setContentView(R.layout.dialog_resume_loading) // your loading layout
        // MATCH_PARENT on both axes makes the dialog window cover the screen instead of wrapping
        // its content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setCancelable(false)
        show()
    }
}

fun dismissLoadingDialog() {
    // dismiss can throw once the owning Activity's window is gone. The error is printed, not
    // rethrown, and the field lets go of the dialog and its Activity either way.
    try {
        loadingDialog?.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    loadingDialog = null

}


/**
 * Hides status and navigation bars through WindowInsetsControllerCompat, where a swipe brings them
 * back for a while, then also sets the older immersive-sticky flags on the decor view. An
 * exception from either step is swallowed, so the caller never sees a failure.
 */
fun hideSystemUi(window: Window) {
    try {
        WindowInsetsControllerCompat(window, window.decorView).run {
            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            hide(WindowInsetsCompat.Type.systemBars())
        }

        // Assigning systemUiVisibility replaces every flag already on the decor view, not just
        // these two.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    } catch (e: Exception) {
    }
}

/**
 * Reads KEY_IS_PURCHASED from the same file that setPurchased writes, and returns false if the key
 * was never stored.
 */
fun Context.isPurchased(): Boolean {
    val prefs =
        getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE)
    return prefs.getBoolean("KEY_IS_PURCHASED", false)
}


@JvmOverloads fun String.logDebug(tag: String = "TESTING") {
    if (BuildConfig.DEBUG) {
        Log.d(tag, this)
    }
}



/**
 * Marks is_app_rated true in the same file as the purchase flag, and nothing here clears it. apply
 * updates memory at once and writes to disk later.
 */
fun setAppRated(context: Context) {
    val prefs = context.getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE)
    prefs.edit().putBoolean("is_app_rated", true).apply()
}


/**
 * Overwrites KEY_IS_PURCHASED, the value isPurchased returns, using an asynchronous apply.
 */
fun Context.setPurchased(isPurchased: Boolean) {
    val prefs =
        getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE)
    prefs.edit().putBoolean("KEY_IS_PURCHASED", isPurchased).apply()
}

/**
 * Counts dismissals since the last reset. Only showInterstitial reads or writes it.
 */
private var adCounter = 0

/**
 * Wall-clock millis of the last show request. The starting 0 lets the first 30-second check pass.
 */
@JvmField var lastShownTime: Long = 0

/**
 * Requests interstitials without showing anything. upperAd loads with highInterId and
 * HighPriorityAdCallback, and lowerAd loads with the failOverInterstitialId string and
 * LowPriorityAdCallback. A slot that already holds an ad is left alone.
 */
fun Activity.showInterstitial(highInterId: String) {
    Log.d("coming", "yes")
    // adCounter only rises inside onAdDismissed, which calls back into this function. Four callbacks
    // take it from 0 to 4, and the call made by the fourth resets it to 0 and opens
    // ProVersionActivity. Loading still continues below.
    if (adCounter >= 4) {
        adCounter = 0
        startActivity(Intent(this, ProVersionActivity::class.java))
    }
    // Replaced on every call, so only the latest lambda runs on dismissal. It captures this
    // Activity and highInterId for the reload.
    AdManager.Companion.getInstance().onAdDismissed = {
        adCounter++
        showInterstitial(highInterId)
    }
    if (AdManager.Companion.getInstance().upperAd == null) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            highInterId,
            adRequest,
            HighPriorityAdCallback(AdManager.Companion.getInstance())
        )
    }
    val adManager = AdManager.Companion.getInstance()
    // The fallback slot is checked on its own, so both loads can be in flight at once.
    if (adManager.lowerAd == null) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.failOverInterstitialId),
            adRequest,
            LowPriorityAdCallback(adManager)
        )
    }
}


/**
 * Shows at most one interstitial, and only when more than 30 seconds have passed since
 * lastShownTime. For example, with lastShownTime 100000 and now 125000 the gap is 25000, so
 * nothing shows; at 130001 the ad is shown.
 */
fun showInterstitialIfReady(activity: Activity) {

    val adManager = AdManager.Companion.getInstance()
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastShownTime > 30_000L) {


        // isLoading alone picks the slot: true takes upperAd and false takes lowerAd. An empty
        // chosen slot returns without trying the other one.
        val ad = if (adManager.isLoading) {
            adManager.upperAd ?: return
        } else {
            adManager.lowerAd ?: return
        }
        // The listener is chosen by the same isLoading test, so it matches the slot picked above.
        val callback = if (adManager.isLoading) {
            UpperAdListener(adManager)
        } else {
            LowerAdListener(adManager)
        }
        ad.fullScreenContentCallback = callback
        // The stamp is set before show, so the 30 seconds count from the show request, not from
        // dismissal.
        lastShownTime = System.currentTimeMillis()
        ad.show(activity)
    }
}


/**
 * With a preloaded nativeAd, inflates layoutResId and fills it right away. adType 1 uses the small
 * filler, 2 uses the full one, and any other value adds the view unfilled. Without one, it hides
 * the container when isNetworkAvailable is false. Otherwise it starts an AdLoader request whose ad
 * goes to NativeAdLoader with the same layout, type, shimmer, container and callback.
 */
@JvmOverloads fun Activity.loadNativeAd(
    nativeAdContainer: FrameLayout,
    layoutResId: Int,
    adType: Int,
    adUnitId: String,
    shimmerLayout: ShimmerFrameLayout,
    nativeAd: NativeAd? = null,
    callback: ((NativeAd) -> Unit)? = null,
) {

    if (nativeAd != null) {
        val adView = layoutInflater
            .inflate(layoutResId, null, false) as NativeAdView
        if (adType == 1) {
            populateSmallAdView(nativeAd, adView)
        } else if (adType == 2) {
            populateFullAdView(nativeAd, adView)
        }
        shimmerLayout.visibility = View.GONE
        nativeAdContainer.visibility = View.VISIBLE
        // Clearing first keeps a single ad view in the container when this runs again for the same
        // container.
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(adView)

    } else {
        //here we will check if Internet Connection is not Available then make frame layout is GONE
        if (!isNetworkAvailable()) {
            nativeAdContainer.visibility = View.GONE
            return
        } else {
            shimmerLayout.animate()
            val builder = AdLoader.Builder(
                this,
                adUnitId
            )
            builder.forNativeAd(
                NativeAdLoader(
                    this,
                    callback,
                    layoutResId,
                    adType,
                    shimmerLayout,
                    nativeAdContainer
                )
            )


            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setVideoOptions(videoOptions)
                    .build()
            )
            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .build()
            )

            // NativeAdListener is built with no reference to this call's container, shimmer or
            // callback.
            val adListener: AdListener =
                NativeAdListener()
            builder.withAdListener(adListener)
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())

        }


    }


}

/**
 * Splash variant with the same offline early return and options. The ad goes to
 * SplashNativeAdLoader with only the shimmer and container, and outputResponse is wrapped in
 * NativeAdCallback as the ad listener. When offline, outputResponse is not invoked here, so a
 * caller waiting on it must handle that case.
 */
fun Activity.loadNativeAdWithCallback(
    nativeAdContainer: FrameLayout,
    adUnitId: String,
    shimmerLayout: ShimmerFrameLayout,
    outputResponse: () -> Unit
) {


    if (!isNetworkAvailable()) {
        nativeAdContainer.visibility = View.GONE
        return
    } else {
        shimmerLayout.animate()
        val builder = AdLoader.Builder(
            this,
            adUnitId
        )
        builder.forNativeAd(
            SplashNativeAdLoader(
                this,
                shimmerLayout,
                nativeAdContainer
            )
        )


        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setVideoOptions(videoOptions)
                .build()
        )
        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .build()
        )

        val adListener: AdListener =
            NativeAdCallback(outputResponse)
        builder.withAdListener(adListener)
        val adLoader = builder.build()
        val adRequest =
            AdRequest.Builder().build()
        adLoader.loadAd(adRequest)

    }


}

// Function to populate the full-size NativeAdView
fun populateFullAdView(nativeAd: NativeAd, adView: NativeAdView) {
    // Asset views are registered on the NativeAdView before setNativeAd so the SDK can track
    // clicks and impressions on them. These IDs must exist in the inflated layout, or the casts
    // below throw.
    adView.mediaView = adView.findViewById(R.id.native_ad_mediaView)
    adView.headlineView = adView.findViewById(R.id.native_ad_title)
    adView.bodyView = adView.findViewById(R.id.native_ad_description)
    adView.iconView = adView.findViewById(R.id.native_ad_image)
    adView.callToActionView = adView.findViewById(R.id.native_ad_btn)

    (adView.headlineView as TextView).text = nativeAd.headline
    val mediaContent = nativeAd.mediaContent
    if (mediaContent != null && adView.mediaView != null) {
        adView.mediaView?.mediaContent = mediaContent
    }

    if (adView.mediaView != null && mediaContent != null) {
        adView.mediaView?.mediaContent = mediaContent
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    // A missing call-to-action hides the button with INVISIBLE, which keeps its space so the
    // layout does not shift. The body below follows the same rule.
    if (nativeAd.callToAction == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as Button).text = nativeAd.callToAction
    }

    if (nativeAd.body == null) {
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as TextView).text = nativeAd.body
    }

    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad. The SDK will populate the adView's MediaView
    // with the media content from this native ad.
    adView.setNativeAd(nativeAd)

    // Get the video controller associated with the MediaContent
    val videoController: VideoController? = nativeAd.mediaContent?.videoController

    // False when the ad has no media content or its controller reports no video. In that case no
    // end callback is set and "no video" is logged.
    val hasVideoContent = videoController != null && videoController.hasVideoContent()

    if (hasVideoContent) {
        // The callback only logs at error level when the video ends, then runs the default
        // handler.
        videoController?.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {

            override fun onVideoEnd() {
                Log.e("tagFunction", "video is end")
                super.onVideoEnd()
            }
        }
    } else {
        Log.e("tagFunction", "this add has no video")
    }
}

// Function to populate the small NativeAdView
fun populateSmallAdView(nativeAd: NativeAd, adView: NativeAdView) {
    // Registers the headline, call-to-action, icon and star-rating views by their small-layout IDs
    // before filling them. As in the full filler, setNativeAd comes last.
    adView.headlineView = adView.findViewById(R.id.primaryTextView)
    adView.callToActionView = adView.findViewById(R.id.small_native_btn)
    adView.iconView = adView.findViewById(R.id.icon)
    adView.starRatingView = adView.findViewById(R.id.rating_bar)


    (adView.headlineView as TextView).text = nativeAd.headline
    val mediaContent = nativeAd.mediaContent
    if (mediaContent != null && adView.mediaView != null) {
        adView.mediaView?.mediaContent = mediaContent
    }

    if (nativeAd.callToAction == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE
        (adView.callToActionView as Button).text = nativeAd.callToAction
    }

    // The icon's drawable is set directly. A null icon hides the view but keeps its space.
    val icon = nativeAd.icon
    if (icon == null) {
        adView.iconView?.visibility = View.INVISIBLE
    } else {
        adView.iconView?.visibility = View.VISIBLE
        (adView.iconView as ImageView).setImageDrawable(icon.drawable)
    }

    // starRating is a Double and RatingBar takes a Float, so 4.5 becomes 4.5f. The rating is set
    // before the bar is made visible.
    if (nativeAd.starRating == null) {
        adView.starRatingView?.visibility = View.INVISIBLE
    } else {
        (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        adView.starRatingView?.visibility = View.VISIBLE
    }


    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad. The SDK will populate the adView's MediaView
    // with the media content from this native ad.
    adView.setNativeAd(nativeAd)

}
