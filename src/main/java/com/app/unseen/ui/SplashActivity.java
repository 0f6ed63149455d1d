/*
 * Runs the splash screen: it inflates the view binding on first use, hides the system UI and
 * decides whether ads are shown from the purchase state. When ads are on, a Firebase Remote Config
 * fetch is handed to RemoteConfigCallback, which may preload a splash interstitial and picks the
 * top native ad, the bottom native ad or neither. Either way the start button is revealed by a
 * delayed runnable. openNextScreen later picks the next activity from a saved preference, shows
 * the preloaded interstitial if allowed and finishes this activity. The adsFree flag set in
 * onCreate gates both the ad loading and the interstitial display.
 */
package com.app.unseen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.InjectedActivity;
import app.callbacks.ClickHandler;
import app.callbacks.PrivacyPolicyToggleListener;
import app.callbacks.SplashClickListener;
import app.callbacks.NoOpResultHandler;
import app.callbacks.SplashNativeAdLoader;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.chat.binding.LottieCardBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.unseen.adUtils.AdManager;
import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.adUtils.AppOpenManager;
import com.app.unseen.adUtils.SplashAdListener;
import com.app.unseen.remoteConfig.RemoteConfigAdSettings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import delayed.StartButtonRunnable;

import app.ui.helpers.ExFunctionsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import runnables.ViewEnableRunnable;

import viewmodel.RemoteConfigViewModel;
import services.RemoteConfigCompleteListener;

import views.ViewBindingUtils;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SplashActivity extends InjectedActivity {

    public NativeAd nativeAd;
    public AppOpenAd appOpenAd;
    public boolean isAdShown;
    public static final int DEFAULT_STATE = 0;
    /**
     * Set once in onCreate from AdUtils.isPurchased. When true, no remote config is fetched, no ad
     * is loaded and showInterstitialAd returns at once.
     */
    public boolean adsFree;
    /**
     * Second guard in showInterstitialAd: while true, the interstitial is not shown again.
     */
    public boolean interstitialShown;

    /**
     * Built by BindingInflater on the first getValue call, which is the setContentView in
     * onCreate. Every later getBinding returns that same instance.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    /**
     * With "MarketingDone" unset or false, the user goes to MarketingActivity with "fromSplash"
     * set to true; otherwise to MainActivity. The next activity is started before the interstitial
     * shows, and finish removes the splash from the back stack.
     */
    public final void openNextScreen() {
        if (getPrefs().preferences.getBoolean("MarketingDone", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            Intent intent = new Intent(this, MarketingActivity.class);
            intent.putExtra("fromSplash", true);
            startActivity(intent);
        }
        showInterstitialAd();
        finish();
    }

    /**
     * Shows the interstitial that AdManager preloaded for the splash, if there is one. A null
     * splashAd, for example when the load has not finished or interstitialHigh was not 1, shows
     * nothing.
     */
    public final void showInterstitialAd() {
        if (this.adsFree||this.interstitialShown) return;

        AdManager adManager = AdManager.Companion.getInstance();
        InterstitialAd splashAd = adManager.splashAd;

        if (splashAd != null) {
            splashAd.setFullScreenContentCallback(new SplashAdListener(adManager));
            // The show time is recorded before show is called, so AdUtils.lastShownTime holds this
            // moment even when the ad is dismissed quickly.
            AdUtils.lastShownTime = System.currentTimeMillis();
            splashAd.show(this);
        }
    }

    /**
     * Both branches below end in the same listener wiring and start-button delay. Only the ad
     * set-up differs between purchased and free users.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow can be null, so the system UI is hidden only when a window exists. This
        // happens before the content view is set.
        Window window = getWindow();
        if (window != null) {
            AdUtils.hideSystemUi(window);
        }
        setContentView(getBinding().rootView);
        // Must be set before the remote config result arrives, because RemoteConfigCallback reads
        // adsFree to skip the interstitial and native ads.
        this.adsFree = AdUtils.isPurchased(this);
        // Purchased users never see the top ad card. ViewEnableRunnable is posted on the main
        // looper 2 seconds later, with no remote config fetch.
        if (this.adsFree){
            View cardTop = getBinding().cardTop;
            cardTop.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(
                    this, 3), 2000L);
            Log.e("WPSTester", "SplashAd:: Ads free version");

        }
        else {
            // RemoteConfigCompleteListener gets the view model, this activity and the callback.
            // RemoteConfigCallback's invoke takes the resulting RemoteConfigAdSettings.
            RemoteConfigViewModel viewModel = getViewModel();
            final RemoteConfigCallback callback = new RemoteConfigCallback();
            FirebaseRemoteConfig remoteConfig = viewModel.remoteConfig;
            // fetch and activate the remote config, then apply the ad settings
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new RemoteConfigCompleteListener(viewModel, this, callback));
        }
        {
            // Listeners are attached on every launch, whether or not the user has purchased.
            final LottieCardBinding cardBinding = getBinding();
            cardBinding.actionButton.setOnClickListener(new ClickHandler( this, 2));
            cardBinding.titleText.setOnClickListener(new SplashClickListener( this));
            cardBinding.checkBox.setOnCheckedChangeListener(new PrivacyPolicyToggleListener( this));
        }
        {
            LottieCardBinding cardBinding = getBinding();
            // The animation shows at first while the action button stays invisible and the linear
            // layout stays gone. StartButtonRunnable gets the binding and runs on the main looper
            // 8 seconds later.
            cardBinding.animationView.setVisibility(View.VISIBLE);
            cardBinding.actionButton.setVisibility(View.INVISIBLE);
            cardBinding.linearLayout.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()) .postDelayed(new StartButtonRunnable(cardBinding, this, 1), 8000L);
        }
    }

    /**
     * A Kotlin one-argument function, hence super(1). invoke casts its argument to
     * RemoteConfigAdSettings and always returns Unit.INSTANCE.
     */
    final class RemoteConfigCallback extends Lambda implements Function1 {

        RemoteConfigCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            RemoteConfigAdSettings settings = (RemoteConfigAdSettings) o;
            // The interstitial preload depends only on interstitialHigh equal to 1 and no
            // purchase. It does not check network availability.
            if (settings.getInterstitialHigh().getValue() == 1 && !SplashActivity.this.adsFree) {
                Log.d("preloadedadall", "SplashHighInter : onAdLoaded: ");
                AdManager adManager = AdManager.Companion.getInstance();
                InjectedActivity baseActivity = SplashActivity.this;
                adManager.loadInterstitial(baseActivity, baseActivity.getViewModel().getInterstitialId(SplashActivity.this),
                        new SplashAdLoader(SplashActivity.this), NoOpResultHandler.INSTANCE);
            }
            // These static AppOpenManager values are stored for every result, before any native ad
            // branch can return.
            AppOpenManager.appOpenValue = settings.getAppOpen().getValue();
            AppOpenManager.appOpenHighValue = settings.getAppOpenHigh().getValue();
            SplashActivity activity = SplashActivity.this;
            int state = SplashActivity.DEFAULT_STATE;
            // Offline devices and purchased users skip both native ad branches and fall through to
            // hiding both cards.
            if (ExFunctionsKt.isNetworkAvailable(activity) && !activity.adsFree) {
                // The top ad needs both flags equal to 1. For example, splashNative 1 with
                // splashNativeHigh 0 misses this branch. With splashNativeBottom 1 it takes the
                // bottom branch instead.
                if (settings.getSplashNative().getValue() == 1 && settings.getSplashNativeHigh().getValue() == 1) {
                    Log.d("preloadedadall", "SplashHighNative : onAdLoaded: ");
                    View cardTop = activity.getBinding().cardTop;
                    cardTop.setVisibility(View.VISIBLE);
                    View parentBottom = activity.getBinding().cardBottom;
                    parentBottom.setVisibility(View.GONE);
                    FrameLayout adViewSplash = activity.getBinding().frameTop;
                    RemoteConfigViewModel viewModel = activity.getViewModel();
                    // The ad unit ID comes from the view model's current settings when they are
                    // set. When they are null, it comes from getDefaultSettings, not from the
                    // settings passed to invoke.
                    RemoteConfigAdSettings currentSettings = viewModel.adSettings.getValue();
                    String value = (currentSettings == null ? viewModel.getDefaultSettings(activity) : currentSettings)
                            .getSplashNativeHighID().getValue();
                    // fall back to the bundled id when the remote value is the default one
                    if (Objects.equals(value, "ca-app-pub-0000000000000000/0000000000")) {
                        value = activity.getString(R.string.splashNativeHigh);
                    }
                    ShimmerFrameLayout shimmerLayout = activity.getBinding().topShimmer;
                    // SplashNativeAdLoader receives the activity and is passed as the load
                    // callback. The shimmer layout goes along with the container.
                    AdUtils.loadNativeAdWithCallback(activity, adViewSplash, value, shimmerLayout,
                            new SplashNativeAdLoader(activity));
                    return Unit.INSTANCE;
                }
                // Reached only when the top branch did not apply. The bottom ad ID always comes
                // from a string resource, not from the remote settings.
                if (settings.getSplashNativeBottom().getValue() == 1) {
                    View parentBottom = activity.getBinding().cardBottom;
                    parentBottom.setVisibility(View.VISIBLE);
                    View cardTop = activity.getBinding().cardTop;
                    cardTop.setVisibility(View.GONE);
                    FrameLayout nativeContainerBottom = activity.getBinding().frameBottom;
                    String adId = activity.getString(R.string.splashNativeBottomID);
                    ShimmerFrameLayout shimmerNative = activity.getBinding().bottomShimmer;
                    AdUtils.loadNativeAd(activity, nativeContainerBottom, R.layout.adview_native_ad_media,
                            2, adId, shimmerNative);
                    return Unit.INSTANCE;
                }
            }
            // Fallback when no native ad applies: both ad cards are hidden, so only the splash
            // content remains.
            View parentBottom = activity.getBinding().cardBottom;
            parentBottom.setVisibility(View.GONE);
            View cardTop = activity.getBinding().cardTop;
            cardTop.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Arity 0 matches invoke(), which takes no arguments. Lazy calls it once to build the
     * binding.
     */
    final class BindingInflater extends Lambda implements Function0 {

        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with a null parent and attachToRoot false; the root is cast to
            // ConstraintLayout when the binding is built.
            View inflate = SplashActivity.this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            // missingId always holds the ID that was looked up last. When a lookup returns null, the
            // exception below names that first missing view.
            int missingId = R.id.adViewSplash;
            FrameLayout adViewSplash = (FrameLayout) ViewBindingUtils.findChildViewById(inflate, missingId);
            if (adViewSplash != null) {
                missingId = R.id.buttonStart;
                Button buttonStart = (Button) ViewBindingUtils.findChildViewById(inflate, missingId);
                if (buttonStart != null) {
                    missingId = R.id.containerNativeAdSplash;
                    CardView containerNativeAdSplash = (CardView) ViewBindingUtils.findChildViewById(inflate, missingId);
                    if (containerNativeAdSplash != null) {
                        missingId = R.id.imageView20;
                        // imageView20 and textView7 are only checked for presence. Neither is
                        // passed to the LottieCardBinding constructor.
                        if (((ImageView) ViewBindingUtils.findChildViewById(inflate, missingId)) != null) {
                            missingId = R.id.lottieAnimView;
                            LottieAnimationView animationView = (LottieAnimationView) ViewBindingUtils.findChildViewById(inflate, missingId);
                            if (animationView != null) {
                                missingId = R.id.nativeContainerBottom;
                                FrameLayout nativeContainerBottom = (FrameLayout) ViewBindingUtils.findChildViewById(inflate, missingId);
                                if (nativeContainerBottom != null) {
                                    missingId = R.id.nativeContainerParentBottom;
                                    CardView nativeContainerParentBottom = (CardView) ViewBindingUtils.findChildViewById(inflate, missingId);
                                    if (nativeContainerParentBottom != null) {
                                        missingId = R.id.ppCheckBox;
                                        CheckBox checkBox = (CheckBox) ViewBindingUtils.findChildViewById(inflate, missingId);
                                        if (checkBox != null) {
                                            missingId = R.id.ppLinear;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindingUtils.findChildViewById(inflate, missingId);
                                            if (linearLayout != null) {
                                                missingId = R.id.shimmerLayoutSplash;
                                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindingUtils.findChildViewById(inflate, missingId);
                                                if (shimmerLayout != null) {
                                                    missingId = R.id.shimmerNativeBottom;
                                                    ShimmerFrameLayout shimmerNative = (ShimmerFrameLayout) ViewBindingUtils.findChildViewById(inflate, missingId);
                                                    if (shimmerNative != null) {
                                                        missingId = R.id.textView7;
                                                        if (((TextView) ViewBindingUtils.findChildViewById(inflate, missingId)) != null) {
                                                            missingId = R.id.tvPrivacyPolicySplash;
                                                            TextView tvPrivacyPolicy = (TextView) ViewBindingUtils.findChildViewById(inflate, missingId);
                                                            if (tvPrivacyPolicy != null) {
                                                                // Reached only when all twelve lookups return
                                                                // non-null views. Any null skips out of the nesting
                                                                // to the throw below.
                                                                return new LottieCardBinding((ConstraintLayout) inflate, adViewSplash, buttonStart, containerNativeAdSplash, animationView, nativeContainerBottom, nativeContainerParentBottom, checkBox, linearLayout, shimmerLayout, shimmerNative, tvPrivacyPolicy);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId still holds the ID of the first lookup that returned null. For example, a
            // missing ppCheckBox produces a message naming that resource.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Forces the lazy binding and casts it. The first call inflates the layout and can throw
     * NullPointerException when a required view is missing.
     */
    public final LottieCardBinding getBinding() {
        return (LottieCardBinding) this.binding.getValue();
    }

    /**
     * Hides the system UI again on each resume, for example after returning from another activity,
     * as long as a window exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Window window = getWindow();
        if (window != null) {
            AdUtils.hideSystemUi(window);
        }
    }
}
