// Stand-in for com.google.firebase.crashlytics.internal.common.Utils (Firebase Crashlytics), its task-continuation executor, named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package crashcommon;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ExecutorUtils() {
    }
}
