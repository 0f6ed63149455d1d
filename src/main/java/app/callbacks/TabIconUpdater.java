package app.callbacks;

import app.chat.TabsPagerAdapter;

import android.content.Context;

import checks.Checks;

import com.app.unseen.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import compat.ResourceCompat;

/**
 * Swaps tab drawables by matching the page title. c applies the *_active drawables
 * (whatsapp_business_icon for "Whatsapp B"), b the *_inactive ones, and a does nothing.
 */
public final class TabIconUpdater implements TabLayout.d_2 {
    public final MainActivity activity;

    public TabIconUpdater(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
        // The tab must be non-null. b makes no such check on the tab itself.
        Checks.checkNotNullParameter(tab, "tab");
        Context applicationContext;
        int iconRes;
        // adapterViewPager is read again in every branch. If it is null at any point, an
        // uninitialized-property exception is thrown rather than the tab being skipped.
        TabsPagerAdapter tabsPagerAdapter = this.activity.adapterViewPager;
        if (tabsPagerAdapter != null) {
            // Titles are compared exactly against these five strings.
            if (Checks.areEqual(tabsPagerAdapter.getPageTitle(tab.d), "All")) {
                applicationContext = this.activity.getApplicationContext();
                iconRes = R.drawable.all_icon_active;
                Object lock = ResourceCompat.LOCK;
            } else {
                TabsPagerAdapter tabsPagerAdapter2 = this.activity.adapterViewPager;
                if (tabsPagerAdapter2 != null) {
                    if (Checks.areEqual(tabsPagerAdapter2.getPageTitle(tab.d), "Whatsapp")) {
                        applicationContext = this.activity.getApplicationContext();
                        iconRes = R.drawable.whatsapp_icon_active;
                        Object lock = ResourceCompat.LOCK;
                    } else {
                        TabsPagerAdapter tabsPagerAdapter3 = this.activity.adapterViewPager;
                        if (tabsPagerAdapter3 != null) {
                            if (Checks.areEqual(tabsPagerAdapter3.getPageTitle(tab.d), "Whatsapp B")) {
                                applicationContext = this.activity.getApplicationContext();
                                iconRes = R.drawable.whatsapp_business_icon;
                                Object lock = ResourceCompat.LOCK;
                            } else {
                                TabsPagerAdapter tabsPagerAdapter4 = this.activity.adapterViewPager;
                                if (tabsPagerAdapter4 != null) {
                                    if (Checks.areEqual(tabsPagerAdapter4.getPageTitle(tab.d), "Messenger")) {
                                        applicationContext = this.activity.getApplicationContext();
                                        iconRes = R.drawable.messenger_icon_active;
                                        Object lock = ResourceCompat.LOCK;
                                    } else {
                                        TabsPagerAdapter tabsPagerAdapter5 = this.activity.adapterViewPager;
                                        if (tabsPagerAdapter5 != null) {
                                            if (Checks.areEqual(tabsPagerAdapter5.getPageTitle(tab.d), "Instagram")) {
                                                applicationContext = this.activity.getApplicationContext();
                                                iconRes = R.drawable.instagram_icon_active;
                                                Object lock = ResourceCompat.LOCK;
                                            } else {
                                                // A title outside the five known ones returns
                                                // without changing the tab.
                                                return;
                                            }
                                        } else {
                                            Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                                    throw null;
                                }
                            }
                        } else {
                            Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                            throw null;
                        }
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                    throw null;
                }
            }
            // Every matched branch sets both the context and the resource id, so this single call
            // applies the chosen drawable.
            tab.a(ResourceCompat.DrawableLoader.getDrawable(applicationContext, iconRes));
            return;
        }
        Checks.throwUninitializedPropertyAccessException("adapterViewPager");
        throw null;
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
        Context applicationContext;
        int iconRes;
        TabsPagerAdapter tabsPagerAdapter = this.activity.adapterViewPager;
        if (tabsPagerAdapter != null) {
            Integer position = tab.d;
            // tab.d must be non-null here. Later lookups in this method reuse it without a further
            // check.
            Checks.checkNotNull(position);
            if (Checks.areEqual(tabsPagerAdapter.getPageTitle(position), "All")) {
                applicationContext = this.activity.getApplicationContext();
                iconRes = R.drawable.all_icon_inactive;
            } else {
                TabsPagerAdapter tabsPagerAdapter2 = this.activity.adapterViewPager;
                if (tabsPagerAdapter2 != null) {
                    if (Checks.areEqual(tabsPagerAdapter2.getPageTitle(tab.d), "Whatsapp")) {
                        applicationContext = this.activity.getApplicationContext();
                        iconRes = R.drawable.whatsapp_icon_inactive;
                    } else {
                        TabsPagerAdapter tabsPagerAdapter3 = this.activity.adapterViewPager;
                        if (tabsPagerAdapter3 != null) {
                            if (Checks.areEqual(tabsPagerAdapter3.getPageTitle(tab.d), "Whatsapp B")) {
                                applicationContext = this.activity.getApplicationContext();
                                iconRes = R.drawable.whatsapp_business_icon_inactive;
                            } else {
                                TabsPagerAdapter tabsPagerAdapter4 = this.activity.adapterViewPager;
                                if (tabsPagerAdapter4 != null) {
                                    if (Checks.areEqual(tabsPagerAdapter4.getPageTitle(tab.d), "Messenger")) {
                                        applicationContext = this.activity.getApplicationContext();
                                        iconRes = R.drawable.messenger_icon_inactive;
                                    } else {
                                        TabsPagerAdapter tabsPagerAdapter5 = this.activity.adapterViewPager;
                                        if (tabsPagerAdapter5 != null) {
                                            if (Checks.areEqual(tabsPagerAdapter5.getPageTitle(tab.d), "Instagram")) {
                                                applicationContext = this.activity.getApplicationContext();
                                                iconRes = R.drawable.instagram_icon_inactive;
                                            } else {
                                                // A title outside the five known ones returns
                                                // without changing the tab.
                                                return;
                                            }
                                        } else {
                                            Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                                    throw null;
                                }
                            }
                        } else {
                            Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                            throw null;
                        }
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("adapterViewPager");
                    throw null;
                }
            }
            Object lock = ResourceCompat.LOCK;
            tab.a(ResourceCompat.DrawableLoader.getDrawable(applicationContext, iconRes));
            return;
        }
        Checks.throwUninitializedPropertyAccessException("adapterViewPager");
        throw null;
    }
}
