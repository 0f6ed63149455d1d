package app.callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.app.unseen.ui.SettingsActivity;

import storage.AppPreferences;

/**
 * Stores this notification switch only when the package is installed and the user has pro. Any
 * other outcome leaves the box unchecked.
 */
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
        CheckBox this_apply = this.checkBox;
        if (settingsActivity.appChecker.isAppInstalled(settingsActivity, "com.whatsapp.w4b")) {
            if (settingsActivity.getPrefs().isPro()) {
                AppPreferences prefs = settingsActivity.getPrefs();
                prefs.editor.putBoolean("BWhatsappNotificationEnable", isChecked);
                prefs.editor.apply();
                prefs.editor.commit();
                this_apply.setChecked(isChecked);
            } else {
                // The preference is left untouched for non-pro users. The box is unchecked, then
                // locked.
                this_apply.setChecked(false);
                settingsActivity.lockCheckBox(this_apply);
            }
        } else {
            this_apply.setChecked(false);
            settingsActivity.showNotInstalledMessage();
        }
    }
}
