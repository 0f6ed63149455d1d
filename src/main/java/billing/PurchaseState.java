/*
 * Mirrors the stored purchase flag in a static field. refresh copies it from AdUtils, and readers
 * see whatever the last refresh stored.
 */
package billing;

import android.content.Context;

import com.app.unseen.adUtils.AdUtils;

/**
 * The stored purchase (AdUtils.isPurchased) for code without a Context at hand, such as
 * AppOpenManager. False until refresh reads the stored flag.
 */
public final class PurchaseState {
    public static boolean isPurchased;

    private PurchaseState() {
    }

    // Called when the app starts and after a purchase is stored.
    public static void refresh(Context context) {
        isPurchased = AdUtils.isPurchased(context);
    }
}
