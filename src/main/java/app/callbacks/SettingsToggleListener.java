/*
 * One checked-change listener covers three controls, chosen by action, with first and second cast
 * to match. Code 0 stores the notification setting from the main drawer, and code 1 switches night
 * mode and stores the dark-theme flag. Any other value allows a checkbox only when a fixed package
 * is installed and the user has the pro flag. Every branch writes through AppPreferences, either
 * via its editor or via setDarkTheme.
 */
package app.callbacks;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.binding.DrawerLayoutBinding;
import storage.AppPreferences;

import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * A DrawerLayoutBinding for codes 0 and 1, and a SettingsActivity otherwise.
     */
    public final Object first;
    /**
     * A MainActivity for codes 0 and 1, and a CheckBox otherwise.
     */
    public final Object second;

    public SettingsToggleListener(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String state;
        switch (this.action) {
            case 0:
                DrawerLayoutBinding notificationBinding = (DrawerLayoutBinding) this.first;
                MainActivity notificationActivity = (MainActivity) this.second;
                Intrinsics.checkNotNullParameter(notificationBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                SwitchCompat notificationSwitch = notificationBinding.settingsPanel.switchMute;
                if (isChecked) {
                    // If the switch already has this state, setChecked does not notify its
                    // listeners again.
                    notificationSwitch.setChecked(true);
                    AppPreferences prefs = notificationActivity.getPrefs();
                    // Stores the new checked value under the NotificationEnabled key.
                    prefs.editor.putBoolean("NotificationEnabled", true);
                    prefs.editor.apply();
                    prefs.editor.commit();
                    state = "enabled";
                } else {
                    notificationSwitch.setChecked(false);
                    AppPreferences prefs = notificationActivity.getPrefs();
                    prefs.editor.putBoolean("NotificationEnabled", false);
                    prefs.editor.apply();
                    prefs.editor.commit();
                    state = "disabled";
                }
                Log.e("notifications:", state);
                break;
            case 1:
                DrawerLayoutBinding themeBinding = (DrawerLayoutBinding) this.first;
                MainActivity themeActivity = (MainActivity) this.second;
                Intrinsics.checkNotNullParameter(themeBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                // The switch, the mode passed to setDefaultNightMode and the stored dark-theme flag are all
                // updated together, so they stay in step.
                if (isChecked) {
                    themeBinding.settingsPanel.switchHide.setChecked(true);
                    // setDefaultNightMode applies app-wide, and AppCompat may recreate started
                    // activities to apply it.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    themeActivity.getPrefs().setDarkTheme(true);
                    state = "enabled";
                } else {
                    themeBinding.settingsPanel.switchHide.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    themeActivity.getPrefs().setDarkTheme(false);
                    state = "disabled";
                }
                Log.e("darkTheme:", state);
                // The drawer is closed only after the theme change and the stored flag are done.
                themeBinding.drawerEnd.closeDrawers();
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                CheckBox checkBox = (CheckBox) this.second;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(checkBox, "$this_apply");
                String INSTAGRAM_PACKAGE = "com.instagram.android";
                boolean unlocked = false;
                // The checkbox can turn on only when the package is installed and the pro flag is
                // set. If the package is installed but the flag is not set, the checkbox is
                // locked; if the package is not installed, a message is shown. In both of those
                // cases the checkbox is left unchecked and the stored flag is not changed.
                if (settingsActivity.appChecker.isAppInstalled(settingsActivity, INSTAGRAM_PACKAGE)) {
                    if (settingsActivity.getPrefs().isPro()) {
                        unlocked = true;
                    }
                    if (unlocked) {
                        storage.AppPreferences prefs = settingsActivity.getPrefs();
                        // This is the only place the flag is stored, with isChecked, so a pro
                        // user's uncheck is saved as false.
                        prefs.editor.putBoolean("InstagramNotificationEnable", isChecked);
                        prefs.editor.apply();
                        prefs.editor.commit();
                        checkBox.setChecked(isChecked);
                        break;
                    } else {
                        checkBox.setChecked(false);
                        settingsActivity.lockCheckBox(checkBox);
                        break;
                    }
                } else {
                    checkBox.setChecked(false);
                    settingsActivity.showNotInstalledMessage();
                }
                break;
        }
    }
}
