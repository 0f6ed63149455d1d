// Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy (firebase-crashlytics), which
// is not served, with only the members the copy of its analytics lambda in
// app.callbacks.CompositeCallback uses. The real fields are private.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public volatile BreadcrumbSource breadcrumbSource;
    public volatile AnalyticsEventLogger analyticsEventLogger;
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
}
