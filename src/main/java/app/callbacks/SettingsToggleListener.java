package app.callbacks;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import app.chat.binding.DrawerLayoutBinding;
import storage.DatabaseHelper;

import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * action picks the branch: 0 is the notification switch, 1 the dark theme switch, and anything
 * else the Instagram checkbox. first and second must match that branch's types.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object first;
    public final Object second;

    public SettingsToggleListener(Object obj, Object obj2, int action) {
        this.action = action;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str;
        switch (this.action) {
            case 0:
                DrawerLayoutBinding $this_apply = (DrawerLayoutBinding) this.first;
                MainActivity this$0 = (MainActivity) this.second;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SwitchCompat notificationSwitch = $this_apply.settingsPanel.switchMute;
                if (z) {
                    // setChecked with the state the switch already has raises no new change event,
                    // so calling it from a change handler does not loop.
                    notificationSwitch.setChecked(true);
                    DatabaseHelper databaseHelper = this$0.getPrefs();
                    databaseHelper.editor.putBoolean("NotificationEnabled", true);
                    // commit() after apply() writes again synchronously and blocks the calling
                    // thread until the write finishes.
                    databaseHelper.editor.apply();
                    databaseHelper.editor.commit();
                    str = "enabled";
                } else {
                    notificationSwitch.setChecked(false);
                    DatabaseHelper databaseHelper2 = this$0.getPrefs();
                    databaseHelper2.editor.putBoolean("NotificationEnabled", false);
                    databaseHelper2.editor.apply();
                    databaseHelper2.editor.commit();
                    str = "disabled";
                }
                Log.e("notifications:", str);
                break;
            case 1:
                DrawerLayoutBinding $this_apply2 = (DrawerLayoutBinding) this.first;
                MainActivity this$02 = (MainActivity) this.second;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The switch, the mode passed to f.g_2.y and the stored dark-theme flag are all
                // updated together, so they stay in step.
                if (z) {
                    $this_apply2.settingsPanel.switchHide.setChecked(true);
                    AppCompatDelegate.setDefaultNightMode(2);
                    this$02.getPrefs().setDarkTheme(true);
                    str = "enabled";
                } else {
                    $this_apply2.settingsPanel.switchHide.setChecked(false);
                    AppCompatDelegate.setDefaultNightMode(1);
                    this$02.getPrefs().setDarkTheme(false);
                    str = "disabled";
                }
                Log.e("darkTheme:", str);
                $this_apply2.drawerEnd.closeDrawers();
                break;
            default:
                SettingsActivity this$03 = (SettingsActivity) this.first;
                CheckBox checkBox = (CheckBox) this.second;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(checkBox, "$this_apply");
                // The preference is written only when Instagram is installed and the user is
                // premium. In every other case the stored value is left unchanged.
                String INSTAGRAM_PACKAGE = "com.instagram.android";
                boolean unlocked = false;
                if (this$03.appChecker.isAppInstalled(this$03, INSTAGRAM_PACKAGE)) {
                    if (this$03.getPrefs().isPro()) {
                        unlocked = true;
                    }
                    if (unlocked) {
                        storage.DatabaseHelper databaseHelper5 = this$03.getPrefs();
                        databaseHelper5.editor.putBoolean("InstagramNotificationEnable", z);
                        databaseHelper5.editor.apply();
                        databaseHelper5.editor.commit();
                        checkBox.setChecked(z);
                        break;
                    } else {
                        // For non-premium users the box is forced back to unchecked and locked,
                        // whatever state it was set to.
                        checkBox.setChecked(false);
                        this$03.lockCheckBox(checkBox);
                        break;
                    }
                } else {
                    // When Instagram is not installed the box is always unchecked and a message is
                    // shown, even if it was just checked.
                    checkBox.setChecked(false);
                    this$03.showNotInstalledMessage();
                }
                break;
        }
    }
}
