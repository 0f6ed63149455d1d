// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package scheduling;

public final class StartupWork {
    public store.EventStore store;
    public WorkScheduler scheduler;
}
