/*
 * Picks work specs that require storage not low and blocks them while the tracked Boolean is
 * false. A null state is reported as not met by the base class before isConstrainedState runs.
 */
package constraints;

import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import trackers.ConstraintTracker;

public final class StorageNotLowController extends ConstraintController<Boolean> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isConstrainedState(Boolean value) {
        return !value;
    }

    public StorageNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }
}
