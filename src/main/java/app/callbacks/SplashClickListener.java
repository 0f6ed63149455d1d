/*
 * Opens the privacy policy through the shared helper when a view on the splash screen is tapped.
 * The stored Object must be a SplashActivity, or the cast throws.
 */
package app.callbacks;

import android.view.View;

import com.app.unseen.ui.SplashActivity;

import app.ui.helpers.ExFunctionsKt;

public final class SplashClickListener implements View.OnClickListener {
    public SplashClickListener(Object activity) {
        this.activity = activity;
    }

    public final Object activity;
    @Override
    public final void onClick(View view)
    {
        SplashActivity splashActivity = (SplashActivity) activity;
        ExFunctionsKt.openPrivacyPolicy(splashActivity);
    }
}
