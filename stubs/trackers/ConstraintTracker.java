// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker (WorkManager), named as the copied library code in constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package trackers;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.work.impl.constraints.ConstraintListener;

public abstract class ConstraintTracker<T> {
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;

    public abstract T readSystemState();

    public abstract void startTracking();

    public abstract void removeListener(ConstraintListener<T> listener);
}
