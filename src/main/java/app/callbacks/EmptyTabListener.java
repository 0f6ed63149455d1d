package app.callbacks;

import com.google.android.material.tabs.TabLayout;

/**
 * Only the reselect-style third callback checks its argument; the others do nothing.
 */
public final class EmptyTabListener implements TabLayout.d_2 {

    @Override
    public void a() {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
        common.Checks.checkNotNullParameter(tab, "tab");
    }
}
