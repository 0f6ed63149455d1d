// Stand-in for the TAG of androidx.work.impl.constraints.trackers.ConstraintTracker (WorkManager), named as the copied library code in constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package trackers;

public final class TrackerTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTracker");

    private TrackerTags() {
    }
}
