/*
 * Builds and runs the app's main screen: a drawer layout whose content panel has a tab bar over a
 * five-page ViewPager2, and whose settings panel has six clickable Groups and two switches. The
 * view tree is created lazily through bindingLazy, where MainLayoutInflater checks every required
 * child view and assembles the DrawerLayoutBinding that all other methods reach through
 * getBinding(). onCreate installs that root, sets the global ad flag, may fetch or show ads, fills
 * the pager, wires listeners, then requests permissions and shows the notification-listener
 * dialog. Back presses step down from closing the drawer, to returning to the first tab, to an
 * exit flow that depends on a stored rating flag. The private Lambda subclasses are Kotlin
 * function objects handed to a dialog and a permission helper, which later call back into this
 * activity.
 */
package com.app.unseen.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAd;

import app.chat.binding.DrawerLayoutBinding;
import app.chat.binding.SettingsSwitchBinding;
import app.chat.binding.TabPagerCardBinding;

import app.callbacks.CallbackHandler;
import app.callbacks.InjectedActivity;
import app.callbacks.MiscClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.NavClickHandler;
import app.callbacks.ParserDispatcher;
import app.callbacks.SettingsToggleListener;
import app.callbacks.TabIconUpdater;
import app.callbacks.ViewPagerCallback;

import app.chat.ChatOpenClickListener;
import app.chat.MenuClickListener;
import app.chat.PhotoClickListener;
import app.chat.ShareClickListener;
import app.chat.TabsPagerAdapter;
import app.chat.ThreadActionListener;
import app.chat.ThreadClickListener;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.adUtils.AppOpenManager;
import com.app.unseen.app.MyUnseenApp;
import com.app.unseen.services.FileObserverService;
import com.app.unseen.ui.fragments.AllMessagesFragment;
import com.app.unseen.ui.fragments.InstagramFragment;
import com.app.unseen.ui.fragments.MessengerFragment;
import com.app.unseen.ui.fragments.WhatsappFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import app.ui.PermissionDialog;
import app.ui.RateUsDialog;

import app.chat.fragments.WhatsAppMessagesFragment;

import app.ui.helpers.ExFunctionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import views.ViewBindingUtils;

public final class MainActivity extends InjectedActivity {
    /**
     * LazyKt.lazy with only an initializer uses synchronized initialization, so MainLayoutInflater
     * runs once, on the first getValue(). That first access happens in onCreate's setContentView
     * call, so a missing required view makes onCreate throw there, before any ad or listener setup
     * runs. Every later getBinding() call returns the same cached binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new MainLayoutInflater());

    public NativeAd preloadedNativeAd;
    /**
     * Holds the dialog from the most recent showNotificationPermissionDialog call so the next call
     * can dismiss it first. It stays null until the listener is first found disabled, and it is
     * not cleared when the listener turns out to be enabled.
     */
    public PermissionDialog permissionDialog;

    /**
     * Assigned in onCreate before it is given to the pager. Its item count also sets the offscreen
     * page limit, so this field must be filled before that limit is set.
     */
    public TabsPagerAdapter adapterViewPager;
    /**
     * Set on the first back press on page 0 once the rating flag is stored, and cleared by a
     * main-looper runnable two seconds later. It is read and written only on the main thread: in
     * onBackPressed and in that runnable. No locking is needed.
     */
    public boolean exitPending;

    /**
     * Registered in a field initializer. The Activity Result API requires registration before the
     * activity reaches STARTED, and a field initializer meets that. Results go to CallbackHandler,
     * built with this activity and selector 0. The launcher is passed into each PermissionDialog.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher =
            this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new CallbackHandler(this, 0));
    /**
     * Uses the same StartActivityForResult contract as settingsLauncher, but its results go to the
     * shared ParserDispatcher.INSTANCE_0 instance rather than to a per-activity handler.
     */
    public final ActivityResultLauncher<Intent> overlayLauncher =
            this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    ParserDispatcher.INSTANCE_0);


    /**
     * Always dismisses the previous dialog first, so repeated calls never leave two copies on
     * screen. A new dialog is built only when isNotificationListenerEnabled returns false. When it
     * returns true, the old dialog is still dismissed, and the field keeps pointing at that
     * dismissed dialog.
     */
    public final void showNotificationPermissionDialog() {
        DialogFragment dialog = this.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (!ExFunctionsKt.isNotificationListenerEnabled(this)) {
            this.permissionDialog = new PermissionDialog(this.settingsLauncher);
            // The new dialog receives settingsLauncher, so any activity result it triggers goes to
            // CallbackHandler. The string tag identifies the dialog in the support
            // FragmentManager.
            this.permissionDialog.show(this.getSupportFragmentManager(), "NotificationListenerPermissionDialog");
        }
    }

    /**
     * Back is handled in priority order. An open START drawer is closed. Otherwise, a pager away
     * from page 0 returns to page 0. Only on page 0 does the exit logic run. Example: drawer
     * closed, pager on page 3: the first press goes to page 0 and the next reaches exit handling.
     * super.onBackPressed is never called, so this method never uses the default finish; the
     * activity leaves only through finishAffinity.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayoutBinding binding = this.getBinding();
        DrawerLayout drawerLayout = binding.drawerEnd;

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.contentPanel.viewPager.getCurrentItem() != 0) {
            binding.contentPanel.viewPager.setCurrentItem(0);
        } else {
            // The flag is read from the private "unseenAppPurchasedVersion" preferences with a
            // default of false. A fresh install therefore shows the rating dialog on its first
            // exit attempt, and the press-twice flow starts only once something has stored true
            // under "is_app_rated".
            SharedPreferences sharedPreferences = this.getSharedPreferences("unseenAppPurchasedVersion", Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("is_app_rated", false)) {
                // A second back press while the flag is still set leaves the app
                if (this.exitPending) {
                    this.finishAffinity();
                    return;
                }

                // Example: a press at 0 s sets the flag and shows the toast. A press at 1.5 s
                // finishes the task. A press at 2.5 s instead starts a new two-second window,
                // because the runnable posted at 0 s has already cleared the flag.
                this.exitPending = true;
                String msgTxt = this.getString(R.string.press_back_again_to_exit);
                ExFunctionsKt.showToast(this, msgTxt);
                // A new Handler bound to the main looper runs the reset on the UI thread, the same
                // thread as onBackPressed. The field therefore needs no synchronization.
                new Handler(Looper.getMainLooper()).postDelayed(() -> this.exitPending = false,
                                        2000L);
            } else {
                // This back press itself does not leave. The dialog gets an ExitAppAction, and the
                // app finishes only if the dialog invokes that callback.
                RateUsDialog rateUsDialog = new RateUsDialog(new ExitAppAction());
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                rateUsDialog.show(fragmentManager, "RateUsDialog");
            }
        }
    }

    /**
     * Order matters here. The binding root must be installed before any view is touched.
     * STOP_ALL_ADS must be written before the interstitial check reads it. The adapter must be on
     * the pager before TabLayoutMediator.attach, which throws IllegalStateException when the
     * ViewPager2 has no adapter.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding() call. It runs MainLayoutInflater, which may throw a
        // NullPointerException naming the first required view it could not find.
        this.setContentView(this.getBinding().getRoot());
        // Writes a static flag that is shared across the app; its value comes from
        // AdUtils.isPurchased. The interstitial condition a few lines below reads it again.
        ViewBindingUtils.STOP_ALL_ADS = AdUtils.isPurchased(this);
        Application application = this.getApplication();
        // The instanceof check skips the open-app ad fetch when the Application object is some
        // other class, and the null check skips it when appOpenManager is not yet set.
        if (application instanceof MyUnseenApp) {
            AppOpenManager appOpenManager = ((MyUnseenApp) application).appOpenManager;
            if (appOpenManager != null) {
                appOpenManager.fetchAd();
            }
        }

        // All three conditions must hold: ads not stopped, a network reported available, and the
        // main-tab interstitial setting equal to 1. Because && short-circuits, getAdSettings is
        // never called when ads are stopped or no network is reported, and any other setting
        // value, such as 0, suppresses the interstitial.
        if (!ViewBindingUtils.STOP_ALL_ADS && ExFunctionsKt.isNetworkAvailable(this)
                && this.getViewModel().getAdSettings(this)
                        .getMainTabInterstitial().getValue() == 1) {
            AdUtils.showInterstitial(this, this.getViewModel().getInterstitialId(this));
        }

        DrawerLayoutBinding binding = this.getBinding();
        // Both switch states are restored before their SettingsToggleListeners are attached
        // further down, so setting them here does not fire those listeners. switchHide takes the
        // "isDarkTheme" preference with a default of false; switchMute takes
        // isNotificationsEnabled from getPrefs().
        binding.settingsPanel.switchHide
                .setChecked
                        (this.getPrefs().preferences.getBoolean("isDarkTheme", false));
        binding.settingsPanel.switchMute
                .setChecked(this.getPrefs().isNotificationsEnabled());
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Lifecycle lifecycle = this.getLifecycle();
        // Fragments are added in display order, so index 0 is the page onBackPressed returns to.
        // Only the first entry is given an active drawable; the other four get inactive ones,
        // which matches page 0 being the selected page when the pager first shows.
        TabsPagerAdapter adapter = new TabsPagerAdapter(fragmentManager, lifecycle);
        adapter.addFragment(new AllMessagesFragment(), "All", R.drawable.all_icon_active);
        adapter.addFragment(new WhatsappFragment(), "Whatsapp",
                R.drawable.whatsapp_icon_inactive);
        adapter.addFragment(new WhatsAppMessagesFragment(), "Whatsapp B",
                R.drawable.whatsapp_business_icon_inactive);
        adapter.addFragment(new MessengerFragment(), "Messenger",
                R.drawable.messenger_icon_inactive);
        adapter.addFragment(new InstagramFragment(), "Instagram",
                R.drawable.instagram_icon_inactive);
        this.adapterViewPager = adapter;
        // Clears any tab-selected listeners already on the TabLayout before the mediator and
        // TabIconUpdater add theirs, so each of those is registered only once for this TabLayout.
        this.getBinding().contentPanel.tabLayout.clearOnTabSelectedListeners();
        ViewPager2 viewPager = this.getBinding().contentPanel.viewPager;
        // The limit equals the item count, 5 here. ViewPager2 then keeps every page's fragment
        // alive on both sides of the current page instead of recreating pages as the user swipes,
        // at the cost of holding all five in memory.
        viewPager.setOffscreenPageLimit(this.adapterViewPager.getItemCount());
        viewPager.setAdapter(this.adapterViewPager);
        TabLayout tabLayout = this.getBinding().contentPanel.tabLayout;
        ViewPager2 tabPager = this.getBinding().contentPanel.viewPager;
        // TabLayoutMediator calls this strategy once per adapter position to configure the
        // matching tab. It is built with this activity and selector 0.
        ViewPagerCallback tabConfiguration = new ViewPagerCallback(this, 0);
        // attach() creates one tab per adapter item and keeps tab selection and pager position in
        // step. It is called after setAdapter, as the mediator requires.
        new TabLayoutMediator(tabLayout, tabPager, tabConfiguration).attach();
        this.getBinding().contentPanel.tabLayout
                .addOnTabSelectedListener(new TabIconUpdater(this));

        DrawerLayoutBinding mainBinding = this.getBinding();
        // Each click handler below is built from the binding and/or this activity plus an int
        // selector. The same class with a different selector is a separate handler, as the two
        // SettingsToggleListeners show: selector 1 on switchHide and selector 0 on switchMute.
        mainBinding.contentPanel.iconImage
                .setOnClickListener(new NavClickHandler(mainBinding, 0));
        mainBinding.contentPanel.imageStart
                .setOnClickListener(new MultiActionClickListener(this, 1));
        mainBinding.contentPanel.imageEnd
                .setOnClickListener(new MiscClickListener(this, 1));
        // The listeners set on the six Groups here are the ones the loop further down reaches
        // through performClick, so these assignments must come before any tap on a member view.
        mainBinding.settingsPanel.groupFirst
                .setOnClickListener(new ChatOpenClickListener(mainBinding,
                                this, 1));
        mainBinding.settingsPanel.groupFifth
                .setOnClickListener(new MenuClickListener(this, mainBinding,
                                1));
        mainBinding.settingsPanel.groupSixth
                .setOnClickListener(new ShareClickListener(this, mainBinding,
                                1));
        mainBinding.settingsPanel.groupThird
                .setOnClickListener(new PhotoClickListener(mainBinding, this,
                                1));
        mainBinding.settingsPanel.groupSecond
                .setOnClickListener(new ThreadClickListener(mainBinding, this,
                                2));
        mainBinding.settingsPanel.groupFourth
                .setOnClickListener(new ThreadActionListener(mainBinding, this,
                                2));
        // Both switch listeners are attached only after the setChecked calls near the top of
        // onCreate, so restoring saved state does not run toggle logic.
        mainBinding.settingsPanel.switchHide
                .setOnCheckedChangeListener(
                    new SettingsToggleListener(mainBinding, this, 1));
        mainBinding.settingsPanel.switchMute
                .setOnCheckedChangeListener(
                        new SettingsToggleListener(mainBinding, this, 0));
        // A Group takes no touches itself: taps on the views it lists are passed to its listener.
        for (Group group : new Group[]{mainBinding.settingsPanel.groupFirst, mainBinding.settingsPanel.groupSecond,
                mainBinding.settingsPanel.groupThird, mainBinding.settingsPanel.groupFourth,
                mainBinding.settingsPanel.groupFifth, mainBinding.settingsPanel.groupSixth}) {
            // getReferencedIds returns the view ids listed for the Group. Each id must resolve
            // under settingsPanel.rootView; otherwise findViewById returns null and
            // setOnClickListener throws a NullPointerException.
            for (int id : group.getReferencedIds()) {
                // Replaces any click listener a member view already had, so a view inside a Group
                // cannot keep a separate handler of its own. Every tap on it runs the Group's
                // listener through performClick.
                mainBinding.settingsPanel.rootView.findViewById(id).setOnClickListener(v -> group.performClick());
            }
        }
        // The helper reports its outcome to ServiceStartCallback as a Boolean, and
        // FileObserverService is started only when that value is true.
        ExFunctionsKt.requestPermissions(this, new ServiceStartCallback());
        // Runs on every onCreate, including recreation after a configuration change, so the dialog
        // reappears each time the listener is still disabled.
        this.showNotificationPermissionDialog();
    }

    /**
     * The cast is unchecked at compile time, but the lazy initializer only ever returns a
     * DrawerLayoutBinding or throws. Every call after the first returns the cached object.
     */
    public final DrawerLayoutBinding getBinding() {
        return (DrawerLayoutBinding) this.bindingLazy.getValue();
    }

    /**
     * Kotlin Function0 handed to RateUsDialog; super(0) records arity zero in Kotlin's Lambda base
     * class. As an inner class it holds a reference to this activity for as long as the dialog
     * keeps the callback.
     */
    private final class ExitAppAction extends Lambda implements Function0 {
        ExitAppAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // finishAffinity finishes this activity and every activity below it in the current
            // task that shares its affinity, so the user leaves the app instead of only the main
            // screen.
            MainActivity.this.finishAffinity();
            return Unit.INSTANCE;
        }
    }

    /**
     * Kotlin Function1 passed to ExFunctionsKt.requestPermissions. The argument arrives as Object
     * and is cast and unboxed to a boolean, so the helper must pass a non-null Boolean.
     */
    private final class ServiceStartCallback extends Lambda implements Function1 {
        ServiceStartCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object granted) {
            if ((Boolean) granted) {
                Context context = MainActivity.this;
                // A plain startService call, issued only on the granted branch; a false result
                // starts nothing and returns Unit as well.
                context.startService(new Intent(context, FileObserverService.class));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the DrawerLayoutBinding by hand. It inflates navigation_drawer_layout without a
     * parent, then checks each required child in a fixed order: first the drawer panel, then the
     * main content panel, then the navigation view. Views the binding keeps are held in locals;
     * the others are only checked for presence. Any failed check throws a NullPointerException
     * whose message is the resource name of the first missing view.
     */
    private final class MainLayoutInflater extends Lambda implements Function0 {
        MainLayoutInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with a null parent and attachToRoot false, so the view is detached until
            // onCreate passes it to setContentView. The same view is later cast to DrawerLayout,
            // so the layout's root must be one.
            final View rootView = MainActivity.this.getLayoutInflater().inflate(R.layout.navigation_drawer_layout, null, false);
            // Starting failure id for the outer block. If the custom_navigation_drawer lookup
            // itself returns null, the inner block is skipped and the final throw reports this id.
            int missingId = R.id.custom_navigation_drawer;
            View drawerContent = ViewBindingUtils.findChildViewById(rootView, R.id.custom_navigation_drawer);
            // Failed lookups on the root view leave this block and are reported with missingId
            lookup: {
                // Each step writes the id it is about to check into drawerMissingId before the
                // lookup. A failed nested if then falls out to the throw that ends this branch
                // with that id. Example: if chatHeadsGroup is absent, drawerMissingId holds
                // R.id.chatHeadsGroup when the exception message is built.
                if (drawerContent != null) {
                    int drawerMissingId = R.id.bar_drawerImage;
                    if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.bar_drawerImage) != null) {
                        drawerMissingId = R.id.chat_heads_drawerImage;
                        if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.chat_heads_drawerImage) != null) {
                            drawerMissingId = R.id.chatHeadsGroup;
                            if ((Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.chatHeadsGroup) != null) {
                                drawerMissingId = R.id.chatheads_drawer_text;
                                if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.chatheads_drawer_text) != null) {
                                    drawerMissingId = R.id.constraintLayout10;
                                    if ((ConstraintLayout) ViewBindingUtils.findChildViewById(drawerContent, R.id.constraintLayout10) != null) {
                                        drawerMissingId = R.id.constraintLayout8;
                                        if ((ConstraintLayout) ViewBindingUtils.findChildViewById(drawerContent, R.id.constraintLayout8) != null) {
                                            // The drawer panel's root view must be a
                                            // ConstraintLayout; it becomes the root field of
                                            // SettingsSwitchBinding.
                                            ConstraintLayout drawerMenu = (ConstraintLayout) drawerContent;
                                            drawerMissingId = R.id.fav_msgs_drawer_arrow;
                                            if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.fav_msgs_drawer_arrow) != null) {
                                                drawerMissingId = R.id.fav_msgs_drawer_arrow2;
                                                if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.fav_msgs_drawer_arrow2) != null) {
                                                    drawerMissingId = R.id.fav_msgs_drawer_text;
                                                    if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.fav_msgs_drawer_text) != null) {
                                                        drawerMissingId = R.id.fav_msgs_drayerImage;
                                                        if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.fav_msgs_drayerImage) != null) {
                                                            drawerMissingId = R.id.favoriteMsgsBtn;
                                                            // Groups and switches are kept in locals for the
                                                            // binding, while the ImageView and TextView lookups
                                                            // around them are presence checks only.
                                                            Group favoriteMsgsBtn = (Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.favoriteMsgsBtn);
                                                            if (favoriteMsgsBtn != null) {
                                                                drawerMissingId = R.id.imageView27;
                                                                if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.imageView27) != null) {
                                                                    drawerMissingId = R.id.notifications_drawerImage;
                                                                    if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.notifications_drawerImage) != null) {
                                                                        drawerMissingId = R.id.notifications_drawer_text;
                                                                        if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.notifications_drawer_text) != null) {
                                                                            drawerMissingId = R.id.privacyPolicyDrawer;
                                                                            Group privacyPolicyDrawer = (Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.privacyPolicyDrawer);
                                                                            if (privacyPolicyDrawer != null) {
                                                                                drawerMissingId = R.id.privacypolicy_drawerImage;
                                                                                if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.privacypolicy_drawerImage) != null) {
                                                                                    drawerMissingId = R.id.privacypolicy_drawer_text;
                                                                                    if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.privacypolicy_drawer_text) != null) {
                                                                                        drawerMissingId = R.id.rateUsbtn;
                                                                                        Group rateUsBtn = (Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.rateUsbtn);
                                                                                        if (rateUsBtn != null) {
                                                                                            drawerMissingId = R.id.rateus_drawerImage;
                                                                                            if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.rateus_drawerImage) != null) {
                                                                                                drawerMissingId = R.id.rateus_drawer_text;
                                                                                                if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.rateus_drawer_text) != null) {
                                                                                                    drawerMissingId = R.id.restartserviceBtn;
                                                                                                    Group restartServiceBtn = (Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.restartserviceBtn);
                                                                                                    if (restartServiceBtn != null) {
                                                                                                        drawerMissingId = R.id.restartservice_drawer_arrow;
                                                                                                        if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.restartservice_drawer_arrow) != null) {
                                                                                                            drawerMissingId = R.id.restartservice_drawerImage;
                                                                                                            if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.restartservice_drawerImage) != null) {
                                                                                                                drawerMissingId = R.id.restartservice_drawer_text;
                                                                                                                if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.restartservice_drawer_text) != null) {
                                                                                                                    drawerMissingId = R.id.settings_drawer_arrow3;
                                                                                                                    if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.settings_drawer_arrow3) != null) {
                                                                                                                        drawerMissingId = R.id.settings_drawerImage;
                                                                                                                        if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.settings_drawerImage) != null) {
                                                                                                                            drawerMissingId = R.id.settings_drawer_text;
                                                                                                                            if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.settings_drawer_text) != null) {
                                                                                                                                drawerMissingId = R.id.settingsbtn;
                                                                                                                                Group settingsBtn = (Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.settingsbtn);
                                                                                                                                if (settingsBtn != null) {
                                                                                                                                    drawerMissingId = R.id.shareBtn;
                                                                                                                                    Group shareBtn = (Group) ViewBindingUtils.findChildViewById(drawerContent, R.id.shareBtn);
                                                                                                                                    if (shareBtn != null) {
                                                                                                                                        drawerMissingId = R.id.share_drawerImage;
                                                                                                                                        if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.share_drawerImage) != null) {
                                                                                                                                            drawerMissingId = R.id.share_drawer_text;
                                                                                                                                            if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.share_drawer_text) != null) {
                                                                                                                                                drawerMissingId = R.id.switchChatHeads;
                                                                                                                                                // switchChatHeads must exist, but the binding does
                                                                                                                                                // not keep it; only switchNotifications and
                                                                                                                                                // switchThemeStyle below are passed on.
                                                                                                                                                if ((SwitchCompat) ViewBindingUtils.findChildViewById(drawerContent, R.id.switchChatHeads) != null) {
                                                                                                                                                    drawerMissingId = R.id.switchNotifications;
                                                                                                                                                    SwitchCompat switchNotifications = (SwitchCompat) ViewBindingUtils.findChildViewById(drawerContent, R.id.switchNotifications);
                                                                                                                                                    if (switchNotifications != null) {
                                                                                                                                                        drawerMissingId = R.id.switchThemeStyle;
                                                                                                                                                        SwitchCompat switchThemeStyle = (SwitchCompat) ViewBindingUtils.findChildViewById(drawerContent, R.id.switchThemeStyle);
                                                                                                                                                        if (switchThemeStyle != null) {
                                                                                                                                                            drawerMissingId = R.id.theme_styles_drawerImage;
                                                                                                                                                            if ((ImageView) ViewBindingUtils.findChildViewById(drawerContent, R.id.theme_styles_drawerImage) != null) {
                                                                                                                                                                drawerMissingId = R.id.themestyles_drawer_text;
                                                                                                                                                                if ((TextView) ViewBindingUtils.findChildViewById(drawerContent, R.id.themestyles_drawer_text) != null) {
                                                                                                                                                                    // Built only after every drawer lookup has
                                                                                                                                                                    // succeeded. It receives the menu root, the six
                                                                                                                                                                    // Groups and the two switches, in constructor order.
                                                                                                                                                                    SettingsSwitchBinding navDrawerItems = new SettingsSwitchBinding(drawerMenu,
                                                                                                                                                                            favoriteMsgsBtn, privacyPolicyDrawer, rateUsBtn, restartServiceBtn, settingsBtn, shareBtn,
                                                                                                                                                                            switchNotifications, switchThemeStyle);
                                                                                                                                                                    // Reached only after every drawer check passes. A
                                                                                                                                                                    // root that is not a DrawerLayout fails here with
                                                                                                                                                                    // ClassCastException rather than the missing-view
                                                                                                                                                                    // message.
                                                                                                                                                                    DrawerLayout drawerLayout = (DrawerLayout) rootView;
                                                                                                                                                                    // The content panel uses its own failure id,
                                                                                                                                                                    // contentMissingId, and throws directly from inside
                                                                                                                                                                    // this branch. Only a missing mainActivity container
                                                                                                                                                                    // breaks out to the outer throw.
                                                                                                                                                                    View mainActivityContent = ViewBindingUtils.findChildViewById(rootView, R.id.mainActivity);
                                                                                                                                                                    if (mainActivityContent != null) {
                                                                                                                                                                        // Same pattern as the drawer: the id is set before
                                                                                                                                                                        // each lookup, so the throw after this chain names
                                                                                                                                                                        // the first content view that was not found.
                                                                                                                                                                        int contentMissingId = R.id.bannerAdContainerMain;
                                                                                                                                                                        FrameLayout bannerAdContainerMain = (FrameLayout) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.bannerAdContainerMain);
                                                                                                                                                                        if (bannerAdContainerMain != null) {
                                                                                                                                                                            contentMissingId = R.id.constraintLayout;
                                                                                                                                                                            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.constraintLayout) != null) {
                                                                                                                                                                                contentMissingId = R.id.menuBarIcon;
                                                                                                                                                                                ImageView menuBarIcon = (ImageView) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.menuBarIcon);
                                                                                                                                                                                if (menuBarIcon != null) {
                                                                                                                                                                                    contentMissingId = R.id.nativeAdContainer;
                                                                                                                                                                                    CardView nativeAdContainer = (CardView) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.nativeAdContainer);
                                                                                                                                                                                    if (nativeAdContainer != null) {
                                                                                                                                                                                        contentMissingId = R.id.premiumIcon;
                                                                                                                                                                                        ImageView premiumIcon = (ImageView) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.premiumIcon);
                                                                                                                                                                                        if (premiumIcon != null) {
                                                                                                                                                                                            contentMissingId = R.id.settings_icon;
                                                                                                                                                                                            ImageView settingsIcon = (ImageView) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.settings_icon);
                                                                                                                                                                                            if (settingsIcon != null) {
                                                                                                                                                                                                contentMissingId = R.id.shimmerBannerAdMain;
                                                                                                                                                                                                ShimmerFrameLayout shimmerBannerAdMain = (ShimmerFrameLayout) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.shimmerBannerAdMain);
                                                                                                                                                                                                if (shimmerBannerAdMain != null) {
                                                                                                                                                                                                    contentMissingId = R.id.tabLayout;
                                                                                                                                                                                                    TabLayout tabLayout = (TabLayout) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.tabLayout);
                                                                                                                                                                                                    if (tabLayout != null) {
                                                                                                                                                                                                        contentMissingId = R.id.textView;
                                                                                                                                                                                                        if ((TextView) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.textView) != null) {
                                                                                                                                                                                                            contentMissingId = R.id.textView2;
                                                                                                                                                                                                            if ((TextView) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.textView2) != null) {
                                                                                                                                                                                                                contentMissingId = R.id.viewPager2;
                                                                                                                                                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindingUtils.findChildViewById(mainActivityContent, R.id.viewPager2);
                                                                                                                                                                                                                if (viewPager2 != null) {
                                                                                                                                                                                                                    // mainActivityContent must be a ConstraintLayout.
                                                                                                                                                                                                                    // constraintLayout, textView and textView2 are
                                                                                                                                                                                                                    // checked above but not kept in the binding.
                                                                                                                                                                                                                    TabPagerCardBinding tabPagerContent = new TabPagerCardBinding((ConstraintLayout) mainActivityContent, bannerAdContainerMain, menuBarIcon, nativeAdContainer, premiumIcon, settingsIcon,
                                                                                                                                                                                                                            shimmerBannerAdMain, tabLayout, viewPager2);

                                                                                                                                                                                                                    // navigationView is checked last, against the root
                                                                                                                                                                                                                    // rather than a panel, and is not kept. drawerLayout
                                                                                                                                                                                                                    // is passed both as the binding's root and as its
                                                                                                                                                                                                                    // drawer field.
                                                                                                                                                                                                                    if ((NavigationView) ViewBindingUtils.findChildViewById(rootView, R.id.navigationView) != null) {
                                                                                                                                                                                                                        return new DrawerLayoutBinding(drawerLayout, navDrawerItems, drawerLayout, tabPagerContent);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Setting missingId before break lookup skips the
                                                                                                                                                                                                                    // drawer-branch throw, so the root-level throw
                                                                                                                                                                                                                    // reports navigationView.
                                                                                                                                                                                                                    missingId = R.id.navigationView;
                                                                                                                                                                                                                    break lookup;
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
                                                                                                                                                                        // Reached when any content-panel check fails.
                                                                                                                                                                        // getResourceName turns the stored int id into a
                                                                                                                                                                        // "package:type/name" string for the exception
                                                                                                                                                                        // message.
                                                                                                                                                                        String contentName = mainActivityContent.getResources().getResourceName(contentMissingId);
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(contentName));
                                                                                                                                                                    }
                                                                                                                                                                    // A missing mainActivity container is reported by
                                                                                                                                                                    // the root-level throw, not by the content-panel
                                                                                                                                                                    // throw above.
                                                                                                                                                                    missingId = R.id.mainActivity;
                                                                                                                                                                    break lookup;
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
                    // Reached only when a drawer check fails; drawerContent is non-null on this
                    // path, so calling its getResources is valid.
                    String drawerName = drawerContent.getResources().getResourceName(drawerMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(drawerName));
                }
            }
            // Reached either by break lookup or when custom_navigation_drawer was not found. Each
            // path leaves missingId naming the view that was missing.
            String rootName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(rootName));
        }
    }
}
