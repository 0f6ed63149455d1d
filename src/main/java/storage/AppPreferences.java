/*
 * Wraps one private preferences file with a single editor made at construction. Setters put a
 * value and apply it asynchronously, and getters read straight from preferences. Notifications
 * count as enabled when the key is missing, and isPro asks AdUtils instead of this file.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.unseen.adUtils.AdUtils;

/**
 * The app's settings, in the preferences file that the notification service also reads.
 */
public final class AppPreferences {
    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("com.ninesol.unseen", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public final void setDarkTheme(boolean isDarkTheme) {
        editor.putBoolean("isDarkTheme", isDarkTheme);
        editor.apply();
    }

    public final boolean isNotificationsEnabled() {
        return preferences.getBoolean("NotificationEnabled", true);
    }

    // The pro version is the purchase stored by the billing flow.
    public final boolean isPro() {
        return AdUtils.isPurchased(context);
    }
}
