// Stand-in for com.google.firebase.crashlytics.CrashlyticsAnalyticsListener (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package crash;

public final class ConnectorListener {
    public common.EventReceiver receiver;
    public logging.EventLogger logger;
}
