/*
 * Settings checkbox listener for one messaging package's notification option. The checked state is
 * written to preferences only when that package is installed and the user is pro. Otherwise the
 * box returns to unchecked, with a lock or a not-installed message.
 */
package app.callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.app.unseen.ui.SettingsActivity;

import storage.AppPreferences;

public final class WhatsappNotifyToggle implements CompoundButton.OnCheckedChangeListener {
    public WhatsappNotifyToggle(SettingsActivity settingsActivity, CheckBox checkBox) {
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
        if (settingsActivity.appChecker.isAppInstalled(settingsActivity, "com.whatsapp")) {
            // Non-pro users cannot store either value, so even switching the option off is not
            // saved for them; the box is only reset to false.
            if (settingsActivity.getPrefs().isPro()) {
                AppPreferences prefs = settingsActivity.getPrefs();
                prefs.editor.putBoolean("WhatsappNotificationEnable", isChecked);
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
