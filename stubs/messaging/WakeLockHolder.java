// Stand-in for com.google.firebase.messaging.WakeLockHolder (Firebase Messaging), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package messaging;

import android.content.Intent;

public final class WakeLockHolder {
    private WakeLockHolder() {
    }

    /**
     * Empty here; the real one releases the intent's wake lock.
     */
    public static void completeWakefulIntent(Intent intent) {
    }
}
