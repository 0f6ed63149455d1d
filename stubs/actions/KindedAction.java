// Stand-in for com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package actions;

public final class KindedAction {
    public final Object target;
    public final int kind;

    public KindedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
