// Stand-in for androidx.work.impl.model.WorkSpec and its androidx.work.Constraints (WorkManager; networkType as the enum's ordinal), named as the copied library code in constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package model;

public final class WorkSpec {
    public String id;
    public Constraints constraints;

    public static final class Constraints {
        public int networkType;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
