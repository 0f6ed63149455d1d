/*
 * Settings checkbox listener for one messaging package's notifications. It stores the checked
 * state only for an installed package and a pro user. Otherwise it resets the box to unchecked and
 * either locks it or reports that the package is missing.
 */
package app.callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.app.unseen.ui.SettingsActivity;

import storage.AppPreferences;

public final class MessengerNotifyToggle implements CompoundButton.OnCheckedChangeListener {

    public MessengerNotifyToggle(SettingsActivity settingsActivity, CheckBox checkBox) {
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
        if (settingsActivity.appChecker.isAppInstalled(settingsActivity, "com.facebook.orca")) {
            if (settingsActivity.getPrefs().isPro()) {
                AppPreferences prefs = settingsActivity.getPrefs();
                prefs.editor.putBoolean("MessengerNotificationEnable", isChecked);
                prefs.editor.apply();
                prefs.editor.commit();
                checkBox.setChecked(isChecked);
            } else {
                // Unchecking here re-enters this listener with isChecked false. That pass takes
                // the same branch and then stops, because setting an unchanged state fires no
                // callback.
                checkBox.setChecked(false);
                settingsActivity.lockCheckBox(checkBox);
            }
        } else {
            checkBox.setChecked(false);
            settingsActivity.showNotInstalledMessage();
        }
    }
}
