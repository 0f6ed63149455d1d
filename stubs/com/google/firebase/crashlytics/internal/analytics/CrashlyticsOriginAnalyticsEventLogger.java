// Stand-in for com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
// (firebase-crashlytics), which is not served: it logs events to Analytics under the "clx" origin.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class CrashlyticsOriginAnalyticsEventLogger implements AnalyticsEventLogger {
    private final AnalyticsConnector analyticsConnector;

    public CrashlyticsOriginAnalyticsEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analyticsConnector.logEvent("clx", name, params);
    }
}
