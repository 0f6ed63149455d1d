// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package sync;

public interface Guard {

    interface Section {
        Object execute();
    }
}
