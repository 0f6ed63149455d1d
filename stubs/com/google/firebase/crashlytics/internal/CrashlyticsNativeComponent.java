// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
// (firebase-crashlytics), which is not served. Only the type is used, by the copy of the library's
// deferred-proxy lambda in app.callbacks.CallbackHandler.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
