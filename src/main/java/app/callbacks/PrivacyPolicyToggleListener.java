/*
 * Stores the splash screen's privacy-policy checkbox state in preferences on every change, with no
 * further check. The box itself is left as the user set it.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.app.unseen.ui.SplashActivity;

import storage.AppPreferences;

public final class PrivacyPolicyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public PrivacyPolicyToggleListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public final SplashActivity splashActivity;
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // SplashActivity is used through its InjectedActivity base, which supplies getPrefs.
        InjectedActivity activity = splashActivity;
        AppPreferences prefs = activity.getPrefs();
        prefs.editor.putBoolean("PrivacyPolicyCheck", isChecked);
        prefs.editor.apply();
        prefs.editor.commit();
    }
}
