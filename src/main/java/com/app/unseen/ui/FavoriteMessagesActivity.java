/*
 * Shows the saved favorite messages in a vertical list, with banner and native ad slots in the
 * same layout. The view binding and the ViewModel are both created lazily on first access, and
 * onCreate reads the binding first so the layout is inflated before anything else uses it. The
 * list adapter gets the ViewModel, and the ViewModel's favoriteMessages LiveData drives updates
 * through an observer tied to this activity's lifecycle. Row actions come back through the
 * ChatListener methods: removing a favorite starts a background removal in the ViewModel's scope,
 * and showing a message hands its text to a share helper. The static loadNativeAds either fills
 * the banner or the native slot, or hides the whole ad area.
 */
package com.app.unseen.ui;

import app.favorites.FavoriteMessagesViewModel;
import app.favorites.FavoriteRemoveChat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.unseen.adUtils.AdUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import views.ViewBindingUtils;

import app.chat.FavoritesAdapter;

import kotlinx.coroutines.Dispatchers;

import app.chat.binding.FavoritesBinding;

import app.ui.helpers.ExFunctionsKt;

import listeners.ChatListener;

import app.model.UserMessagesCard;

import kotlin.Lazy;

import app.callbacks.ActionClickHandler;
import app.callbacks.FavoritesObserver;
import app.callbacks.InjectedActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FavoriteMessagesActivity extends InjectedActivity implements ChatListener {
    /**
     * Assigned in onCreate, so it is null until onCreate has run.
     */
    public FavoritesAdapter favoritesAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Holds the FavoritesBinding, made with Kotlin's default lazy mode, which is synchronized, so
     * the inflation runs at most once even if two threads read it.
     */
    public final Lazy bindingLazy;
    
    /**
     * Built with LazyThreadSafetyMode.NONE, so its first read must not race across threads;
     * onCreate, on the main thread, is the first reader in this class.
     */
    public final Lazy favoritesViewModelLazy;
    
    public FavoriteMessagesActivity() {
        super();
        // Builds the binding by hand: it inflates the layout with no parent, then checks each
        // required child in a fixed order, with every check nested inside the one before.
        final class InflateBinding extends Lambda implements Function0 {
            @java.lang.Override()
            public final Object invoke() {
                View view = FavoriteMessagesActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_favorite_messages, null, false);
                // missingId always holds the id being looked up, so a failed check leaves it
                // naming the absent view; for example, if backtoMain is missing, the chain stops
                // there with missingId equal to R.id.backtoMain.
                int missingId = R.id.adsLayoutFavorite;
                ConstraintLayout adsLayoutFavorite = (ConstraintLayout) ViewBindingUtils.findChildViewById(view,
                        R.id.adsLayoutFavorite);
                if (adsLayoutFavorite != null) {
                    missingId = R.id.backtoMain;
                    ImageView backtoMain = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.backtoMain);
                    if (backtoMain != null) {
                        missingId = R.id.bannerAdContainerFav;
                        FrameLayout bannerAdContainerFav = (FrameLayout) ViewBindingUtils.findChildViewById(view,
                                R.id.bannerAdContainerFav);
                        if (bannerAdContainerFav != null) {
                            missingId = R.id.emptyFavoriteScreen;
                            ConstraintLayout emptyFavoriteScreen = (ConstraintLayout) ViewBindingUtils
                                    .findChildViewById(view, R.id.emptyFavoriteScreen);
                            if (emptyFavoriteScreen != null) {
                                missingId = R.id.frameLayoutFavBanner;
                                FrameLayout frameLayoutFavBanner = (FrameLayout) ViewBindingUtils.findChildViewById(view,
                                        R.id.frameLayoutFavBanner);
                                if (frameLayoutFavBanner != null) {
                                    missingId = R.id.frameLayoutFavNative;
                                    FrameLayout frameLayoutFavNative = (FrameLayout) ViewBindingUtils
                                            .findChildViewById(view, R.id.frameLayoutFavNative);
                                    if (frameLayoutFavNative != null) {
                                        missingId = R.id.imageView9;
                                        // imageView9, parentLayout and textView6 are only checked
                                        // for presence and are not passed to the binding.
                                        if ((ImageView) ViewBindingUtils.findChildViewById(view, R.id.imageView9)
                                                != null) {
                                            missingId = R.id.nativeAdContainerFav;
                                            FrameLayout nativeAdContainerFav = (FrameLayout) ViewBindingUtils
                                                    .findChildViewById(view, R.id.nativeAdContainerFav);
                                            if (nativeAdContainerFav != null) {
                                                missingId = R.id.parentLayout;
                                                if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view,
                                                        R.id.parentLayout) != null) {
                                                    missingId = R.id.rvFavMsg;
                                                    RecyclerView rvFavMsg = (RecyclerView) ViewBindingUtils
                                                            .findChildViewById(view, R.id.rvFavMsg);
                                                    if (rvFavMsg != null) {
                                                        missingId = R.id.shimmerBannerAdFav;
                                                        ShimmerFrameLayout shimmerBannerAdFav = (ShimmerFrameLayout) ViewBindingUtils
                                                                .findChildViewById(view, R.id.shimmerBannerAdFav);
                                                        if (shimmerBannerAdFav != null) {
                                                            missingId = R.id.shimmerNativeAdFav;
                                                            ShimmerFrameLayout shimmerNativeAdFav = (ShimmerFrameLayout) ViewBindingUtils
                                                                    .findChildViewById(view, R.id.shimmerNativeAdFav);
                                                            if (shimmerNativeAdFav != null) {
                                                                missingId = R.id.textView6;
                                                                if ((TextView) ViewBindingUtils.findChildViewById(view,
                                                                        R.id.textView6) != null) {
                                                                    // Reached only when all thirteen lookups succeed;
                                                                    // the inflated root is cast to ConstraintLayout, so
                                                                    // the layout's root must be one.
                                                                    return new FavoritesBinding((ConstraintLayout) view,
                                                                            adsLayoutFavorite, backtoMain,
                                                                            bannerAdContainerFav, emptyFavoriteScreen,
                                                                            frameLayoutFavBanner, frameLayoutFavNative,
                                                                            nativeAdContainerFav, rvFavMsg,
                                                                            shimmerBannerAdFav, shimmerNativeAdFav);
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
                // Every failed check falls through to here, where the recorded id is turned into
                // its resource name for the error message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public InflateBinding() {
                // Arity 0, matching Function0's no-argument invoke.
                super(0);
            }
        }
        InflateBinding inflateBinding = new InflateBinding();
        bindingLazy = LazyKt.lazy(inflateBinding);
        // The ViewModel comes from FavoriteMessagesViewModelResolver and is read through
        // getViewModel.
        favoritesViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FavoriteMessagesViewModelResolver(this));
    }
    
    /**
     * The first call inflates the layout; later calls return the same binding object.
     */
    public final FavoritesBinding getBindFavActivity() {
        return (FavoritesBinding) bindingLazy.getValue();
    }
    
    public final FavoriteMessagesViewModel getFavoritesViewModel() {
        return (FavoriteMessagesViewModel) favoritesViewModelLazy.getValue();
    }
    
    @java.lang.Override()
    public final void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the binding here triggers the inflation, and its root must be the content view
        // before the views below are wired.
        setContentView(getBindFavActivity().rootView);
        getApplicationContext();
        // A vertical LinearLayoutManager is set on the list before the adapter; RecyclerView lays
        // out nothing without a layout manager.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBindFavActivity().favoritesList.setLayoutManager(linearLayoutManager);
        FavoriteMessagesViewModel viewModel = getFavoritesViewModel();
        // The activity is passed in along with the shared ViewModel; because it implements
        // ChatListener, row actions can reach the methods below.
        favoritesAdapter = new FavoritesAdapter(this, this, viewModel);
        getBindFavActivity().favoritesList.setAdapter(favoritesAdapter);
        getBindFavActivity().backtoMain.setOnClickListener(new ActionClickHandler(this, 0));
        LiveData favoriteMessages = getFavoritesViewModel().favoriteMessages;
        FavoritesObserver observer = new FavoritesObserver(this);
        // With the activity as lifecycle owner, updates are delivered only while it is at least
        // STARTED, and the observer is removed when it is destroyed.
        favoriteMessages.observe(this, new FavoriteMessagesObserverWrapper(observer));
    }
    
    // adType is 1-based: 1 fills the banner slot, 2 the native slot
    public static final void loadNativeAds(FavoriteMessagesActivity activity, int adType) {
        AdUtils.logDebug("loadNativeAds: FavouriteMessagingActivity: " + adType);
        // Ads load only when all three hold: nothing purchased, a network connection, and the
        // favorite-screen native setting equal to 1; any other setting hides the whole ad area
        // instead.
        if (!AdUtils.isPurchased(activity) && ExFunctionsKt.isNetworkAvailable(activity)
                && activity.getViewModel().getAdSettings(activity).getFavoriteScreenNative().getValue() == 1) {
            if (adType == 0) {
                throw null;
            }
            // Turns adType into a 0-based slot; a value past the two handled slots, such as adType
            // 3 giving slot 2, returns without touching any view.
            int slot = adType - 1;
            FrameLayout adContainer;
            int adLayoutRes;
            int adKind;
            String adUnitId;
            ShimmerFrameLayout shimmer;
            if (slot != 0) {
                if (slot != 1) {
                    return;
                }
                // Each branch makes its own frame visible and sets the other frame to GONE, so
                // only one ad slot takes space.
                activity.getBindFavActivity().nativeAdContainerFav.setVisibility(View.VISIBLE);
                activity.getBindFavActivity().frameLayoutFavNative.setVisibility(View.VISIBLE);
                activity.getBindFavActivity().frameLayoutFavBanner.setVisibility(View.GONE);
                adContainer = activity.getBindFavActivity().nativeAdContainerFav;
                adLayoutRes = R.layout.adview_native_ad_media;
                adKind = 2;
                adUnitId = activity.getString(R.string.favoriteNativeID);
                shimmer = activity.getBindFavActivity().shimmerNativeAdFav;
            } else {
                activity.getBindFavActivity().bannerAdContainerFav.setVisibility(View.VISIBLE);
                activity.getBindFavActivity().frameLayoutFavBanner.setVisibility(View.VISIBLE);
                activity.getBindFavActivity().frameLayoutFavNative.setVisibility(View.GONE);
                adContainer = activity.getBindFavActivity().bannerAdContainerFav;
                adLayoutRes = R.layout.adview_banner_layout;
                adKind = 1;
                adUnitId = activity.getString(R.string.favoriteNativeID);
                shimmer = activity.getBindFavActivity().shimmerBannerAdFav;
            }
            // Both branches assign all five locals, so this one call serves either slot.
            AdUtils.loadNativeAd(activity, adContainer, adLayoutRes, adKind, adUnitId, shimmer);
        } else {
            // Hides the outer adsLayoutFavorite rather than the two slots one by one.
            activity.getBindFavActivity().adsLayoutFavorite.setVisibility(View.GONE);
        }
    }
    
    @java.lang.Override()
    public final void removeFromFavorites(@org.jetbrains.annotations.NotNull()
    app.model.UserMessagesCard messageCard) {
        FavoriteMessagesViewModel viewModel = getFavoritesViewModel();
        String id = messageCard.id;
        // The removal runs on the IO dispatcher inside the ViewModel's scope, so it survives a
        // configuration change of this activity but is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new FavoriteRemoveChat(viewModel, id, null));
        // The toast appears at once, without waiting for the background removal, so it shows even
        // if that removal later fails.
        String string = getString(R.string.removed_from_favorites);
        ExFunctionsKt.showToast(this, string);
    }
    
    /**
     * Empty body, so an add request from a row does nothing on this screen.
     */
    @java.lang.Override()
    public final void addToFavorites(@org.jetbrains.annotations.NotNull()
    app.model.UserMessagesCard messageCard) {
    }
    
    @java.lang.Override()
    public final void showMessage(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        ExFunctionsKt.shareText(text, this);
    }
    
    /**
     * Empty body; delete requests are ignored on this screen.
     */
    @java.lang.Override()
    public final void deleteMessage(java.lang.String text) {
    }
    
    @java.lang.Override()
    public final void onBackPressed() {
        // Calls finish directly instead of the superclass method, so back simply closes this
        // activity.
        finish();
    }
    
    /**
     * Empty body; opening a chat triggers nothing here.
     */
    @java.lang.Override()
    public final void onChatOpened() {
    }
}
