// Stand-in for com.google.firebase.crashlytics.CrashlyticsAnalyticsListener (firebase-crashlytics),
// which is not served: it passes Analytics events of the "clx" origin to one receiver and all others
// to the breadcrumb receiver.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

public class CrashlyticsAnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    private AnalyticsEventReceiver crashlyticsOriginEventReceiver;
    private AnalyticsEventReceiver breadcrumbEventReceiver;

    public void setCrashlyticsOriginEventReceiver(AnalyticsEventReceiver receiver) {
        crashlyticsOriginEventReceiver = receiver;
    }

    public void setBreadcrumbEventReceiver(AnalyticsEventReceiver receiver) {
        breadcrumbEventReceiver = receiver;
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        String name = extras == null ? null : extras.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        AnalyticsEventReceiver receiver = "clx".equals(params.getString("_o")) ? crashlyticsOriginEventReceiver : breadcrumbEventReceiver;
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }
}
