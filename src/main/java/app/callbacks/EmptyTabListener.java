/*
 * Tab selection listener whose callbacks do nothing; only reselection checks its tab, throwing if
 * it is null.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
