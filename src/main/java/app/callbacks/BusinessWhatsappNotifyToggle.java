/*
 * Handles changes to one notification checkbox on the settings screen. The new state is saved only
 * when the package this listener checks is installed and the preferences report a pro user. In
 * every other case the box is forced back to unchecked, and the activity then either locks the box
 * or shows its not-installed message.
 */
package app.callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.app.unseen.ui.SettingsActivity;

import storage.AppPreferences;

public final class BusinessWhatsappNotifyToggle implements CompoundButton.OnCheckedChangeListener {
    public BusinessWhatsappNotifyToggle(SettingsActivity settingsActivity, CheckBox checkBox) {
        this.settingsActivity = settingsActivity;
        this.checkBox = checkBox;
    }

    public final SettingsActivity settingsActivity;
    public final CheckBox checkBox;
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        SettingsActivity settingsActivity = this.settingsActivity;
        CheckBox checkBox = this.checkBox;
        // The install test runs first, so a missing package wins over a non-pro account and the
        // user sees the not-installed message, not the lock.
        if (settingsActivity.appChecker.isAppInstalled(settingsActivity, "com.whatsapp.w4b")) {
            if (settingsActivity.getPrefs().isPro()) {
                AppPreferences prefs = settingsActivity.getPrefs();
                prefs.editor.putBoolean("BWhatsappNotificationEnable", isChecked);
                prefs.editor.apply();
                prefs.editor.commit();
                checkBox.setChecked(isChecked);
            } else {
                checkBox.setChecked(false);
                settingsActivity.lockCheckBox(checkBox);
            }
        } else {
            checkBox.setChecked(false);
            settingsActivity.showNotInstalledMessage();
        }
    }
}
