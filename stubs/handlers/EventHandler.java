// Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package handlers;

public interface EventHandler {
}
