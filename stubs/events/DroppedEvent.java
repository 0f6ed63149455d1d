// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package events;

public final class DroppedEvent {

    public enum Reason {
        MESSAGE_TOO_OLD,
        INVALID_PAYLOD
    }
}
