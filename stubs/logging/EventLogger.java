// Stand-in for com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package logging;

public final class EventLogger {
    public final actions.KindedAction baseAnalyticsEventLogger;

    public EventLogger(actions.KindedAction baseAnalyticsEventLogger) {
        this.baseAnalyticsEventLogger = baseAnalyticsEventLogger;
    }
}
