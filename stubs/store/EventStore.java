// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package store;

public abstract class EventStore {
    public abstract void recordDropped(long eventsDroppedCount, events.DroppedEvent.Reason reason, String logSource);

    public abstract Iterable<transport.Route> loadContexts();

    public interface Function {
        Object apply(Object input);
    }
}
