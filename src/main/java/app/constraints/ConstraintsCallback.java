/*
 * Callback contract that receives the WorkSpec lists whose constraints have become met or unmet.
 */
package app.constraints;

import java.util.List;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsCallback {
    public void onConstraintsMet(List<WorkSpec> workSpecs);

    public void onConstraintsUnmet(List<WorkSpec> workSpecs);
}
