/*
 * Picks work specs that require battery not low and reports them blocked while the tracked Boolean
 * is false.
 */
package constraints;

import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import trackers.BatteryNotLowTracker;

/**
 * 控制电池低电量的场景控制器
 */

public final class BatteryNotLowController extends ConstraintController<Boolean> {

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isConstrainedState(Boolean value) {
        // 电量低时处于受约束状态
        return !value;
    }

    /**
     * Takes BatteryNotLowTracker specifically, while the other Boolean controllers accept any
     * ConstraintTracker of Boolean.
     */
    public BatteryNotLowController(BatteryNotLowTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

}
