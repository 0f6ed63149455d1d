// Stand-in for com.google.firebase.messaging.WakeLockHolder (firebase-messaging), which is not
// served, with only the member the copy of its completion listener in
// app.callbacks.ViewPagerCallback calls. Nothing here starts wakeful service intents or takes a wake
// lock for them, so completing one has no lock to release; the intent's wakeful mark is cleared as
// the real one does.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    private static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private WakeLockHolder() {
    }

    public static void completeWakefulIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
            intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
        }
    }
}
