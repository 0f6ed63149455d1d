package constraints;

import model.WorkSpec;
import runtime.Checks;
import trackers.ConstraintTracker;

public final class StorageNotLowController extends ConstraintController<Boolean> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Checks.checkParameterNotNull(workSpec, "workSpec");
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isConstrainedState(Boolean value) {
        // False blocks the work. notifyListeners filters out null before calling this.
        return !value;
    }

    public StorageNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
        Checks.checkParameterNotNull(tracker, "tracker");
    }
}
