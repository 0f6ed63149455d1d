/*
 * Builds the WorkManager Logger tag for the constraints tracker once, at class load; the not-null
 * check fails at once if tagWithPrefix returns null.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

public final class ConstraintsTrackerTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}
