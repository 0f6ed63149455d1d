// Stand-in for com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package common;

public final class EventReceiver {
    public final int kind;
    public handlers.EventHandler handler;

    public EventReceiver(int kind) {
        this.kind = kind;
    }

    public void addHandler(handlers.EventHandler handler) {
        this.handler = handler;
    }
}
