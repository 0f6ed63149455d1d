// Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package crash;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsProxy {
    public final List<handlers.EventHandler> handlers = new ArrayList<>();
    public common.EventReceiver receiver;
    public logging.EventLogger logger;
}
