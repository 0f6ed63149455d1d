/*
 * One runnable type serving two jobs chosen by kind. Kind 3 treats target as the splash activity
 * and runs StartButtonRunnable on the spot. Any other kind casts target to a View and re-enables
 * it.
 */
package runnables;

import android.view.View;

import com.app.unseen.ui.SplashActivity;

import delayed.StartButtonRunnable;

/**
 * kind 2 enables the given view again; kind 3 shows the splash screen's Start button early, as
 * the ads-free splash has no ad to wait for.
 */
public final class ViewEnableRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewEnableRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            SplashActivity activity = (SplashActivity) target;
            new StartButtonRunnable(activity.getBinding(), activity, kind).run();
        } else {
            ((View) target).setEnabled(true);
        }
    }
}
