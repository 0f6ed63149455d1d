/*
 * run sets the binding's action button and linear layout to VISIBLE, whatever kind it was built
 * with. Running it again changes nothing, since both views just stay visible.
 */
package delayed;

import android.view.View;

import app.chat.binding.LottieCardBinding;

import com.app.unseen.ui.SplashActivity;

/**
 * Shows the splash screen's Start button and privacy row once the splash has run its time.
 */
public final class StartButtonRunnable implements Runnable {
    public final LottieCardBinding binding;
    public final SplashActivity activity;
    public final int kind;

    public StartButtonRunnable(LottieCardBinding binding, SplashActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }
}
