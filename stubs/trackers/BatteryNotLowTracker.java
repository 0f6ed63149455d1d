// Stand-in for androidx.work.impl.constraints.trackers.BatteryNotLowTracker (WorkManager), named as the copied library code in constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package trackers;

public abstract class BatteryNotLowTracker extends ConstraintTracker<Boolean> {
}
