package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;
import intrinsics.Checks;

public final class ConstraintsTrackerTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Checks.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}
