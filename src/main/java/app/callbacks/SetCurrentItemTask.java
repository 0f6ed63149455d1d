/*
 * Runnable that moves a ViewPager2 to a page index fixed at construction; the index is passed to
 * setCurrentItem unchanged when run, and a null pager throws.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentItemTask implements Runnable {

    public final ViewPager2 view;
    public final int position;

    public SetCurrentItemTask(ViewPager2 view, int position) {
        this.view = view;
        this.position = position;
    }


    @Override
    public final void run() {
        ViewPager2 view = this.view;
        int position = this.position;
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        view.setCurrentItem(position);
    }
}
