// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
// (firebase-crashlytics), which is not served.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
