// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package metrics;

public final class LogEventDropped {

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
