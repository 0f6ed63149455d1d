// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (firebase-measurement-connector), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package analytics;

public interface AnalyticsConnector {
    Handle registerListener(String origin, crash.ConnectorListener listener);

    interface Handle {
    }
}
