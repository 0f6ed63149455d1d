/*
 * Bundles six callback interfaces into one class that acts on the object held in target. Only
 * onActivityResult reads kind, choosing between the marketing screen's notification-access result
 * and posting an action to a result host. The other methods ignore kind, and each casts target to
 * the one type it needs, so an instance only works through the interface its target fits. The
 * analytics handler wires a connector listener to a crash proxy, and both share one receiver and
 * logger.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.MarketingActivity;

import java.util.ArrayList;
import java.util.Objects;

import shared.Logger;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CompositeCallback implements
        ActivityResultCallback, sync.Guard.Section, store.EventStore.Function, ListenerSet.Event,
        timing.TimeSource.Mapper, inject.Deferred.Handler {
    // Selects which callback body runs for the shared interfaces.
    public final int kind;
    /**
     * The object that every method except invoke works on; each method casts it to its own
     * expected type.
     */
    public final Object target;

    public CompositeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores target and kind; the argument itself must be a playback listener, and it is told its
     * state was reset.
     */
    @Override
    public void invoke(Object o) {
        ((player.PlaybackListener) o).onStateReset();
    }

    @Override
    public Object apply(Object o) {
        store.EventStore eventStore = (store.EventStore) target;
        Cursor cursor = (Cursor) o;
        Objects.requireNonNull(eventStore);
        // Reading starts from the cursor's current position; each remaining row supplies the int
        // in column 0 and the string in column 1 for one too-old dropped record.
        while (cursor.moveToNext()) {
            events.DroppedEvent.Reason reason = events.DroppedEvent.Reason.MESSAGE_TOO_OLD;
            eventStore.recordDropped(cursor.getInt(0), reason, cursor.getString(1));
        }
        return null;
    }

    @Override
    public Object execute() {
        scheduling.StartupWork startupWork = (scheduling.StartupWork) target;
        // Each route loaded from the store is scheduled once with 1 as the second argument; an
        // empty store schedules nothing.
        for (transport.Route route : startupWork.store.loadContexts()) {
            startupWork.scheduler.schedule(route, 1);
        }
        return null;
    }

    @Override
    public long map(long time) {
        return ((timing.Timeline) target).convert(time);
    }

    @Override
    public void handle(inject.Provider provider) {
        crash.AnalyticsProxy proxy = (crash.AnalyticsProxy) target;
        Objects.requireNonNull(proxy);
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        analytics.AnalyticsConnector connector = (analytics.AnalyticsConnector) provider.get();
        actions.KindedAction connectorAction = new actions.KindedAction(connector, 22);
        crash.ConnectorListener listener = new crash.ConnectorListener();
        // Tries the clx origin first and falls back to crash only when that registration returns
        // null.
        analytics.AnalyticsConnector.Handle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " +
                        "For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // With neither origin registered, the method returns before touching the proxy, so the
        // proxy's receiver and logger keep their old values.
        if (handle == null) {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.debug("Registered Firebase Analytics listener.");
        common.EventReceiver receiver = new common.EventReceiver(8);
        logging.EventLogger eventLogger = new logging.EventLogger(connectorAction);
        // Copying the proxy's handlers and setting the new receiver and logger on both objects
        // happen under one lock on the proxy, so other code that locks it sees either the old pair
        // or the new one with every handler added.
        synchronized (proxy) {
            for (handlers.EventHandler handler : (ArrayList<handlers.EventHandler>) proxy.handlers) {
                receiver.addHandler(handler);
            }
            listener.receiver = receiver;
            listener.logger = eventLogger;
            proxy.receiver = receiver;
            proxy.logger = eventLogger;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        switch(kind) {
            case 0:
                MarketingActivity marketingActivity = (MarketingActivity) target;
                ActivityResult activityResult = (ActivityResult) o;
                Intrinsics.checkNotNullParameter(marketingActivity, "this$0");
                Log.e("TAG", "Permission:: " + activityResult);
                // The result is only logged; the outcome rests on whether notification listener
                // access is now enabled, and when it is not the screen stays open.
                if (app.ui.helpers.ExFunctionsKt.isNotificationListenerEnabled(marketingActivity)) {
                    storage.AppPreferences prefs = marketingActivity.getPrefs();
                    prefs.editor.putBoolean("MarketingDone", true);
                    prefs.editor.apply();
                    prefs.editor.commit();
                    Log.e("TAG", "Permission::Done");
                    marketingActivity.startActivity(new Intent(marketingActivity, MainActivity.class));
                    marketingActivity.finish();
                } else {
                    Log.e("TAG", "Permission::Not Granted");
                }
                return;
            default:
                results.ResultHost resultHost = (results.ResultHost) target;
                ActivityResult result = (ActivityResult) o;
                Intrinsics.checkNotNullParameter(resultHost, "this$0");
                // Any kind other than 0 lands here; the result value is unused, and the host only
                // receives a new action posted to itself.
                resultHost.post(new results.ResultAction(resultHost));
                return;
        }
    }
}
