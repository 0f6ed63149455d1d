/*
 * Offers three static lookups that find a typed child view by id under a root view, plus two
 * static fields that screens and services read and write. All three lookups end in the same
 * ViewBindings.findChildViewById call, so they return the same view for the same arguments.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.HashSet;
import java.util.Set;

/**
 * View lookups for the bindings, and the flags that screens and services share.
 */
public final class ViewBindingUtils {
    // Notification keys that the notification service does not store.
    public static final Set<String> excludedKeys = new HashSet<>();
    // Set from the purchase state when the main screen starts; no ads are asked for while it holds.
    public static boolean STOP_ALL_ADS;

    private ViewBindingUtils() {
    }

    /**
     * T is fixed by the caller's assignment, so a view of another class fails with
     * ClassCastException at the call site rather than here.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
