/*
 * Keeps tab icons in step with selection in the MainActivity's tab bar, finding each tab's title
 * through the activity's pager adapter. The adapter is read from the activity on every call, not
 * cached, so it must be set before any tab event arrives; otherwise a Kotlin
 * uninitialized-property exception is thrown. Titles outside the five known ones leave the icon as
 * it was.
 */
package app.callbacks;

import app.chat.TabsPagerAdapter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.app.unseen.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import androidx.core.content.ContextCompat;

/**
 * Swaps tab drawables by matching the page title. onTabSelected applies the *_active drawables
 * (whatsapp_business_icon for "Whatsapp B"), onTabUnselected the *_inactive ones, and onTabReselected
 * does nothing.
 */
public final class TabIconUpdater implements TabLayout.OnTabSelectedListener {
    /**
     * Source of both the pager adapter and the application Context used to load drawables.
     */
    public final MainActivity activity;

    /**
     * Only the activity is captured here; the adapter is not looked up until a tab event arrives.
     */
    public TabIconUpdater(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab must be non-null. onTabUnselected makes no such check on the tab itself.
        Intrinsics.checkNotNullParameter(tab, "tab");
        Context applicationContext;
        int iconRes;
        // Each title test re-reads adapterViewPager and repeats the null check, so a null adapter
        // at any step throws the same uninitialized-property exception.
        TabsPagerAdapter tabsPagerAdapter = this.activity.adapterViewPager;
        if (tabsPagerAdapter != null) {
            // Titles are compared in a fixed order with null-safe equality. Example: a tab whose
            // title is "Messenger" fails the first three tests and gets messenger_icon_active.
            if (Intrinsics.areEqual(tabsPagerAdapter.getPageTitle(tab.getPosition()), "All")) {
                applicationContext = this.activity.getApplicationContext();
                iconRes = R.drawable.all_icon_active;
            } else {
                TabsPagerAdapter tabsPagerAdapter2 = this.activity.adapterViewPager;
                if (tabsPagerAdapter2 != null) {
                    if (Intrinsics.areEqual(tabsPagerAdapter2.getPageTitle(tab.getPosition()), "Whatsapp")) {
                        applicationContext = this.activity.getApplicationContext();
                        iconRes = R.drawable.whatsapp_icon_active;
                    } else {
                        TabsPagerAdapter tabsPagerAdapter3 = this.activity.adapterViewPager;
                        if (tabsPagerAdapter3 != null) {
                            if (Intrinsics.areEqual(tabsPagerAdapter3.getPageTitle(tab.getPosition()), "Whatsapp B")) {
                                applicationContext = this.activity.getApplicationContext();
                                iconRes = R.drawable.whatsapp_business_icon;
                            } else {
                                TabsPagerAdapter tabsPagerAdapter4 = this.activity.adapterViewPager;
                                if (tabsPagerAdapter4 != null) {
                                    if (Intrinsics.areEqual(tabsPagerAdapter4.getPageTitle(tab.getPosition()), "Messenger")) {
                                        applicationContext = this.activity.getApplicationContext();
                                        iconRes = R.drawable.messenger_icon_active;
                                    } else {
                                        TabsPagerAdapter tabsPagerAdapter5 = this.activity.adapterViewPager;
                                        if (tabsPagerAdapter5 != null) {
                                            if (Intrinsics.areEqual(tabsPagerAdapter5.getPageTitle(tab.getPosition()), "Instagram")) {
                                                applicationContext = this.activity.getApplicationContext();
                                                iconRes = R.drawable.instagram_icon_active;
                                            } else {
                                                // A title that matches none of the five returns
                                                // here, so the tab icon stays unchanged and no
                                                // drawable is loaded.
                                                return;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                    throw null;
                }
            }
            // The drawable is loaded once, with the application Context, after the branch chain
            // has picked the resource.
            tab.setIcon(ContextCompat.getDrawable(applicationContext, iconRes));
            return;
        }
        // Reached only when the adapter is null at the first lookup.
        Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
        throw null;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Context applicationContext;
        int iconRes;
        // Mirrors onTabSelected title by title, but picks the *_inactive drawables, so the tab
        // that lost selection switches back to its inactive icon.
        TabsPagerAdapter tabsPagerAdapter = this.activity.adapterViewPager;
        if (tabsPagerAdapter != null) {
            // The position is boxed here for the first lookup only. The later lookups call
            // getPosition again.
            Integer position = tab.getPosition();
            // The position must be non-null here. Later lookups in this method reuse it without a further
            // check.
            Intrinsics.checkNotNull(position);
            // Example: for a tab titled "Whatsapp B", this test and the next one fail, and the
            // third sets whatsapp_business_icon_inactive.
            if (Intrinsics.areEqual(tabsPagerAdapter.getPageTitle(position), "All")) {
                applicationContext = this.activity.getApplicationContext();
                iconRes = R.drawable.all_icon_inactive;
            } else {
                TabsPagerAdapter tabsPagerAdapter2 = this.activity.adapterViewPager;
                if (tabsPagerAdapter2 != null) {
                    if (Intrinsics.areEqual(tabsPagerAdapter2.getPageTitle(tab.getPosition()), "Whatsapp")) {
                        applicationContext = this.activity.getApplicationContext();
                        iconRes = R.drawable.whatsapp_icon_inactive;
                    } else {
                        TabsPagerAdapter tabsPagerAdapter3 = this.activity.adapterViewPager;
                        if (tabsPagerAdapter3 != null) {
                            if (Intrinsics.areEqual(tabsPagerAdapter3.getPageTitle(tab.getPosition()), "Whatsapp B")) {
                                applicationContext = this.activity.getApplicationContext();
                                iconRes = R.drawable.whatsapp_business_icon_inactive;
                            } else {
                                TabsPagerAdapter tabsPagerAdapter4 = this.activity.adapterViewPager;
                                if (tabsPagerAdapter4 != null) {
                                    if (Intrinsics.areEqual(tabsPagerAdapter4.getPageTitle(tab.getPosition()), "Messenger")) {
                                        applicationContext = this.activity.getApplicationContext();
                                        iconRes = R.drawable.messenger_icon_inactive;
                                    } else {
                                        TabsPagerAdapter tabsPagerAdapter5 = this.activity.adapterViewPager;
                                        if (tabsPagerAdapter5 != null) {
                                            if (Intrinsics.areEqual(tabsPagerAdapter5.getPageTitle(tab.getPosition()), "Instagram")) {
                                                applicationContext = this.activity.getApplicationContext();
                                                iconRes = R.drawable.instagram_icon_inactive;
                                            } else {
                                                // As on selection, unknown titles return early
                                                // without changing any icon.
                                                return;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
                    throw null;
                }
            }
            // Same load path as onTabSelected: the application Context and the resource chosen
            // above.
            tab.setIcon(ContextCompat.getDrawable(applicationContext, iconRes));
            return;
        }
        // Thrown only when the adapter is null at the first lookup.
        Intrinsics.throwUninitializedPropertyAccessException("adapterViewPager");
        throw null;
    }
}
