package app.callbacks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * datatransport's WorkInitializer keeps its event store and work scheduler private, so
 * CompositeCallback.execute, a copy of its ensureContextsScheduled critical section, reads them from
 * here.
 */
public final class WorkInitializerParts {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializerParts(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
