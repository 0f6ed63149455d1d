package app.ui.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a messenger app is installed, by asking the PackageManager for its package.
 */
public final class AppInstallChecker {

    public final boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
