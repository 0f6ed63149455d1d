/*
 * Picks work specs that require charging and reports them blocked while the tracked Boolean is
 * false.
 */
package constraints;

import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import trackers.ConstraintTracker;

/**
 * 充电状态约束的控制器
 */
public final class BatteryChargingController extends ConstraintController<Boolean> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresCharging;

    }

    /**
     * Example: the tracker reports true, this returns false, and the base class calls
     * onAllConstraintsMet. A null state is reported as not met before this unboxing runs.
     */
    @Override
    public final boolean isConstrainedState(Boolean value) {
        // 没有充电时处于受约束状态
        return !value;
    }

    public BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

}
