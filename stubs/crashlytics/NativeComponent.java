// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package crashlytics;

public interface NativeComponent {
}
