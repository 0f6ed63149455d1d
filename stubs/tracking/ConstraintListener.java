// Stand-in for androidx.work.impl.constraints.ConstraintListener (WorkManager), named as the copied library code in constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package tracking;

public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
