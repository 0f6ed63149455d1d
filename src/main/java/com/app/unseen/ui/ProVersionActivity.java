/*
 * Shows an upgrade screen from a lazily inflated view binding, wires its links and cards to click
 * handlers, connects billing and shows a time-limited offer with a countdown. All wiring happens
 * in onCreate: it hides the system bars, sets the binding's root as content, attaches listeners,
 * creates a BillingClientWrapper stored on the view model from getAppSettings, and observes that
 * view model's headline and subtitle LiveData through ObserverWrapper. The offer window starts at
 * the application's startTime and lasts offerDurationHours. The remaining time decides whether the
 * offer card shows and seeds an OfferCountdownTimer, which onDestroy cancels.
 */
package com.app.unseen.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import billing.BillingClientWrapper;

import app.chat.binding.ScrollDetailBinding;

import app.ui.helpers.ClickHandler;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.app.MyUnseenApp;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import purchase.ProVersionViewModel;
import purchase.BillingProducts;
import purchase.ProductsUpdatedListener;

import app.callbacks.ActionClickHandler;
import app.callbacks.InjectedActivity;
import app.callbacks.MiscClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.OfferCountdownTimer;
import app.callbacks.RestartMainAction;
import app.callbacks.SetHeadlineAction;
import app.callbacks.SetSubtitleAction;
import app.callbacks.ViewClickListener;

import views.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fields are set in the constructor or onCreate, but the binding itself is built on first access,
 * not in the constructor.
 */
public final class ProVersionActivity extends InjectedActivity {
    /**
     * Holds the BindingFactory wrapped by Kotlin's lazy, so the layout is inflated once, on the
     * first getBinding call, and every later call returns that same binding.
     */
    public final Lazy bindingLazy;
    /**
     * Length of the offer window in hours; onCreate converts it with TimeUnit.HOURS, so 24 becomes
     * 86,400,000 ms.
     */
    public final long offerDurationHours;
    /**
     * Epoch milliseconds at which the offer window began, copied from the application in onCreate,
     * or 0 when the application is not a MyUnseenApp.
     */
    public long offerStartTime;
    /**
     * The running countdown, kept so that a replacement and onDestroy can cancel it; it stays null
     * unless onCreate finds positive remaining time.
     */
    public OfferCountdownTimer offerTimer;

    public ProVersionActivity() {
        BindingFactory bindingFactory = new BindingFactory();
        this.bindingLazy = LazyKt.lazy(bindingFactory);
        this.offerDurationHours = 24L;
    }

    /**
     * The first call runs BindingFactory and inflates activity_pro_version; onCreate makes that
     * first call through setContentView.
     */
    public final ScrollDetailBinding getBinding() {
        return (ScrollDetailBinding) this.bindingLazy.getValue();
    }

    /**
     * Builds the binding by inflating the layout and checking that each required view exists, in a
     * fixed order; some found views go into ScrollDetailBinding, the rest are only checked for
     * presence.
     */
    public final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        /**
         * Before each lookup viewId is set to the id being looked up, so when any lookup returns
         * null the chain falls through with that id still held; for example, if tvTerms is
         * missing, viewId is R.id.tvTerms when the exception below is thrown.
         */
        @Override
        public final Object invoke() {
            // Inflated with a null parent and no attach, so the view stays detached until onCreate
            // passes the binding's root to setContentView.
            View inflate = ProVersionActivity.this.getLayoutInflater().inflate(R.layout.activity_pro_version, null, false);
            int viewId = R.id.adFreeVersionCheck;
            if (((ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.adFreeVersionCheck)) != null) {
                viewId = R.id.cvSpecialOffer;
                CardView cvSpecialOffer = (CardView) ViewBindingUtils.findChildViewById(inflate, R.id.cvSpecialOffer);
                if (cvSpecialOffer != null) {
                    viewId = R.id.firstCard;
                    CardView firstCard = (CardView) ViewBindingUtils.findChildViewById(inflate, R.id.firstCard);
                    if (firstCard != null) {
                        viewId = R.id.guidelineLeft5_percent;
                        if (((Guideline) ViewBindingUtils.findChildViewById(inflate, R.id.guidelineLeft5_percent)) != null) {
                            viewId = R.id.guidelineRight5_percent;
                            if (((Guideline) ViewBindingUtils.findChildViewById(inflate, R.id.guidelineRight5_percent)) != null) {
                                viewId = R.id.guidelineTop_2_percent;
                                if (((Guideline) ViewBindingUtils.findChildViewById(inflate, R.id.guidelineTop_2_percent)) != null) {
                                    viewId = R.id.imageView6;
                                    if (((ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.imageView6)) != null) {
                                        viewId = R.id.imageView7;
                                        if (((ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.imageView7)) != null) {
                                            viewId = R.id.llBottom;
                                            if (((LinearLayout) ViewBindingUtils.findChildViewById(inflate, R.id.llBottom)) != null) {
                                                viewId = R.id.proVersionExit;
                                                ImageView proVersionExit = (ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.proVersionExit);
                                                if (proVersionExit != null) {
                                                    viewId = R.id.proVersionImage;
                                                    if (((ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.proVersionImage)) != null) {
                                                        viewId = R.id.proVersionSecondCardArrow;
                                                        if (((ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.proVersionSecondCardArrow)) != null) {
                                                            viewId = R.id.proVersionSecondCardStar;
                                                            if (((ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.proVersionSecondCardStar)) != null) {
                                                                viewId = R.id.proVersionSecondCardTextDown;
                                                                TextView proVersionSecondCardTextDown = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.proVersionSecondCardTextDown);
                                                                if (proVersionSecondCardTextDown != null) {
                                                                    viewId = R.id.textView3;
                                                                    if (((TextView) ViewBindingUtils.findChildViewById(inflate, R.id.textView3)) != null) {
                                                                        viewId = R.id.textView4;
                                                                        if (((TextView) ViewBindingUtils.findChildViewById(inflate, R.id.textView4)) != null) {
                                                                            viewId = R.id.textView5;
                                                                            if (((TextView) ViewBindingUtils.findChildViewById(inflate, R.id.textView5)) != null) {
                                                                                viewId = R.id.textView7;
                                                                                if (((TextView) ViewBindingUtils.findChildViewById(inflate, R.id.textView7)) != null) {
                                                                                    viewId = R.id.tvCancelAnytime;
                                                                                    TextView tvCancelAnytime = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvCancelAnytime);
                                                                                    if (tvCancelAnytime != null) {
                                                                                        viewId = R.id.tvLifeTimeOfferPrice;
                                                                                        TextView tvLifeTimeOfferPrice = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvLifeTimeOfferPrice);
                                                                                        if (tvLifeTimeOfferPrice != null) {
                                                                                            viewId = R.id.tvPrivacyPolicy;
                                                                                            TextView tvPrivacyPolicy = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvPrivacyPolicy);
                                                                                            if (tvPrivacyPolicy != null) {
                                                                                                viewId = R.id.tvSpecialOffer;
                                                                                                if (((TextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvSpecialOffer)) != null) {
                                                                                                    viewId = R.id.tvTerms;
                                                                                                    TextView tvTerms = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvTerms);
                                                                                                    if (tvTerms != null) {
                                                                                                        viewId = R.id.tvTimer;
                                                                                                        TextView tvTimer = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvTimer);
                                                                                                        if (tvTimer != null) {
                                                                                                            // The inflated root is cast to ScrollView, so the
                                                                                                            // layout's top-level element must be one; arguments
                                                                                                            // follow ScrollDetailBinding's constructor order.
                                                                                                            return new ScrollDetailBinding((ScrollView) inflate, cvSpecialOffer, firstCard, proVersionExit, proVersionSecondCardTextDown, tvCancelAnytime, tvLifeTimeOfferPrice, tvPrivacyPolicy, tvTerms, tvTimer);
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
            // Reached only after a failed lookup; getResourceName turns the last assigned viewId
            // into its resource name for the message.
            String resourceName = inflate.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Wraps the text in u tags and parses it as HTML, so it displays underlined; any markup
     * characters inside text are parsed as HTML too instead of shown literally.
     */
    public final Spanned underlineHtml(String text) {
        String htmlSource = "<u>" + text + "</u>";
        // The two-argument Html.fromHtml exists from API 24, and flag 0 is FROM_HTML_MODE_LEGACY;
        // older devices take the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(htmlSource, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "{\n            Html.fromH…ML_MODE_LEGACY)\n        }");
            return fromHtml;
        }
        Spanned fromHtml = Html.fromHtml(htmlSource);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "{\n            Html.fromHtml(htmlSource)\n        }");
        return fromHtml;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MyUnseenApp myUnseenApp;
        super.onCreate(savedInstanceState);
        // getWindow can return null, so the system bars are hidden only when a window exists.
        Window window = getWindow();
        if (window != null) {
            AdUtils.hideSystemUi(window);
        }
        // This is the first getBinding call, so inflation happens here and a missing view throws
        // out of onCreate.
        setContentView(getBinding().rootView);
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("fromSplash", false);
        }
        AdUtils.isPurchased(this);
        final ScrollDetailBinding binding = getBinding();
        // The view held in imageView is the one the null check labels proVersionExit; it starts
        // hidden.
        View proVersionExit = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(proVersionExit, "proVersionExit");
        proVersionExit.setVisibility(View.GONE);
        // After 2000 ms the exit view becomes visible and only then gets its click listener, so it
        // cannot be tapped during the first two seconds.
        binding.imageView.postDelayed(() -> {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setOnClickListener(new app.callbacks.ClickHandler(this, 1));
        }, 2000L);
        // Each of these three texts is read from the layout, underlined through underlineHtml and
        // given its own click listener.
        getBinding().textFive.setText(underlineHtml(getBinding().textFive.getText().toString()));
        getBinding().textFive.setOnClickListener(new ViewClickListener(this, 1));
        getBinding().textFour.setText(underlineHtml(getBinding().textFour.getText().toString()));
        getBinding().textFour.setOnClickListener(new MultiActionClickListener(this, 2));
        getBinding().textTwo.setText(underlineHtml(getBinding().textTwo.getText().toString()));
        getBinding().textTwo.setOnClickListener(new MiscClickListener(this, 2));
        // The two cards get separate handlers; cardTop is the view the offer code below labels
        // cvSpecialOffer.
        binding.cardBottom.setOnClickListener(new ActionClickHandler(this, 1));
        binding.cardTop.setOnClickListener(new ClickHandler(this, 2));
        ProVersionViewModel appSettings = getAppSettings();
        RestartMainAction restartMainAction = new RestartMainAction(this);
        // Throws NullPointerException here if getAppSettings returned null, before any billing
        // object is created.
        Objects.requireNonNull(appSettings);
        // reading the instance makes sure the products holder is initialised
        BillingProducts products = BillingProducts.INSTANCE;
        // Product id lists come from static fields of BillingProducts.
        List<String> subscriptionSkus = BillingProducts.subscriptionSkus;
        List<String> inAppSkus = BillingProducts.inAppSkus;
        // A new BillingClientWrapper is created on every onCreate and stored on the view model,
        // replacing any earlier one there.
        BillingClientWrapper billingWrapper = appSettings.billingWrapper = new BillingClientWrapper(this, subscriptionSkus, inAppSkus, inAppSkus);
        // The listener gets the activity, view model and restartMainAction, and is registered on
        // the connection of the wrapper just created.
        ProductsUpdatedListener productsUpdatedListener = new ProductsUpdatedListener(this, appSettings, restartMainAction);
        billingWrapper.connection().listeners.add(productsUpdatedListener);
        LiveData headline = getAppSettings().headline;
        SetHeadlineAction setHeadlineAction = new SetHeadlineAction(this);
        // observe ties each observer to this activity's lifecycle, so values arrive only while it
        // is at least started and the observer is removed on destroy; ObserverWrapper forwards
        // each value to its action.
        headline.observe(this, new ObserverWrapper(setHeadlineAction));
        LiveData subtitle = getAppSettings().subtitle;
        SetSubtitleAction setSubtitleAction = new SetSubtitleAction(this);
        subtitle.observe(this, new ObserverWrapper(setSubtitleAction));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // Any other Application type leaves myUnseenApp null, which makes offerStartTime 0.
        if (application instanceof MyUnseenApp) {
            myUnseenApp = (MyUnseenApp) application;
        } else {
            myUnseenApp = null;
        }
        this.offerStartTime = myUnseenApp != null ? myUnseenApp.startTime : 0L;
        // the special offer is only shown while its time window is still open
        TimeUnit timeUnit = TimeUnit.HOURS;
        // Remaining time is the window length minus time elapsed since start. Example: a start 20
        // hours ago gives 86,400,000 - 72,000,000 = 14,400,000 ms, four hours left. With
        // offerStartTime 0 the elapsed time is the whole current epoch time, so the result is
        // negative and the card is hidden.
        long millis = timeUnit.toMillis(this.offerDurationHours) - (System.currentTimeMillis() - this.offerStartTime);
        // At zero or below the card is hidden and onCreate returns without creating a timer.
        if (millis <= 0) {
            View cvSpecialOffer = getBinding().cardTop;
            Intrinsics.checkNotNullExpressionValue(cvSpecialOffer, "binding.cvSpecialOffer");
            cvSpecialOffer.setVisibility(View.GONE);
            return;
        }
        View cvSpecialOffer = getBinding().cardTop;
        Intrinsics.checkNotNullExpressionValue(cvSpecialOffer, "binding.cvSpecialOffer");
        cvSpecialOffer.setVisibility(View.VISIBLE);
        // Recomputed from the clock a moment after the check, so it can be a few milliseconds
        // lower than millis.
        long timerMillis = timeUnit.toMillis(this.offerDurationHours) - (System.currentTimeMillis() - this.offerStartTime);
        // Any earlier timer is cancelled before the field is replaced, so it does not keep ticking
        // unreferenced.
        CountDownTimer countDownTimer = this.offerTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer receives the remaining milliseconds and this activity.
        OfferCountdownTimer offerCountdownTimer = new OfferCountdownTimer(timerMillis, this);
        this.offerTimer = offerCountdownTimer;
        offerCountdownTimer.start();
    }

    @Override
    public final void onBackPressed() {
        // When this activity is the task root, MainActivity is started after finish so backing out
        // lands there instead of leaving the app's task.
        finish();
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        // The timer was given this activity, so cancelling here stops further ticks from reaching
        // it after destruction.
        CountDownTimer countDownTimer = this.offerTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // System bars are hidden again on every resume, not only at creation.
        super.onResume();
        Window window = getWindow();
        if (window != null) {
            AdUtils.hideSystemUi(window);
        }
    }
}
