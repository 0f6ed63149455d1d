// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package eventstore;

public abstract class EventStore {
    public abstract void recordLogEventDropped(long eventsDroppedCount, metrics.LogEventDropped.Reason reason, String logSource);

    public interface Function {
        Object apply(Object input);
    }
}
