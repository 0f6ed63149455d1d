/*
 * Pager adapter backed by three parallel lists: fragments, titles and icon ids. addFragment grows
 * all three together, so one position indexes each of them. createFragment returns the stored
 * instance for a position, and getItemCount is the fragment count.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabsPagerAdapter extends FragmentStateAdapter {

    public TabsPagerAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle) {
        super(supportFragmentManager, lifecycle);
    }

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Integer> mFragmentIconList = new ArrayList<>();

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment, String title, int iconId) {
        // Appending to all three lists in one call keeps them the same length. A position past the
        // end throws IndexOutOfBoundsException from get.
        this.fragments.add(fragment);
        this.titles.add(title);
        this.mFragmentIconList.add(iconId);
    }

    public final String getPageTitle(int position) {
        Object title = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(title, "mFragmentTitleList[position]");
        return (String) title;
    }

}
