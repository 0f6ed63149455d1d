// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler (datatransport), the type of WorkInitializer's scheduler, named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package scheduling;

public interface WorkScheduler {
    void schedule(transport.Route route, int attemptNumber);
}
