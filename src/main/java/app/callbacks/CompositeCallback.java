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
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.Logger;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.function.Function;
import java.util.function.LongUnaryOperator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several single-method callback interfaces on one class; only onActivityResult reads
 * kind, and each other method casts target to the one type it expects. A wrong target type throws
 * ClassCastException.
 */
public final class CompositeCallback implements
        ActivityResultCallback, SynchronizationGuard.CriticalSection, Function, ListenerSet.Event,
        LongUnaryOperator, Deferred.DeferredHandler {
    // Selects which callback body runs for the shared interfaces.
    public final int kind;
    public final Object target;

    public CompositeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).onPlayerReleased((AnalyticsListener.EventTime) target);
    }

    @Override
    public Object apply(Object o) {
        // Each cursor row must hold an int in column 0 and a string in column 1. An empty cursor
        // records nothing, and the result is always null.
        SQLiteEventStore eventStore = (SQLiteEventStore) target;
        Cursor cursor = (Cursor) o;
        Objects.requireNonNull(eventStore);
        while (cursor.moveToNext()) {
            LogEventDropped.Reason reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            eventStore.recordLogEventDropped(cursor.getInt(0), reason, cursor.getString(1));
        }
        return null;
    }

    @Override
    public Object execute() {
        WorkInitializerParts startupWork = (WorkInitializerParts) target;
        // Every loaded route is scheduled once with the same second argument, 1. No routes means
        // nothing is scheduled.
        for (TransportContext route : startupWork.store.loadActiveContexts()) {
            startupWork.scheduler.schedule(route, 1);
        }
        return null;
    }

    @Override
    public long applyAsLong(long time) {
        return ((FlacStreamMetadata) target).getSampleNumber(time);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) target;
        Objects.requireNonNull(proxy);
        Logger logger = Logger.getLogger();
        logger.d("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger connectorAction = new CrashlyticsOriginAnalyticsEventLogger(connector);
        CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
        // Registration is tried under the "clx" origin first and falls back to "crash" only when
        // that returns null.
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " +
                        "For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // With no handle from either origin, the receiver and logger are never attached, so the
        // proxy keeps whatever it had.
        if (handle == null) {
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.d("Registered Firebase Analytics listener.");
        BreadcrumbAnalyticsEventReceiver receiver = new BreadcrumbAnalyticsEventReceiver();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        BlockingAnalyticsEventLogger eventLogger = new BlockingAnalyticsEventLogger(connectorAction, 500, timeUnit);
        // Copying the pending handlers and setting both fields on listener and proxy happen under
        // the proxy's monitor. Other code that locks the proxy then sees either none or all of
        // them.
        synchronized (proxy) {
            for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlerList) {
                receiver.registerBreadcrumbHandler(handler);
            }
            listener.setBreadcrumbEventReceiver(receiver);
            listener.setCrashlyticsOriginEventReceiver(eventLogger);
            proxy.breadcrumbSource = receiver;
            proxy.analyticsEventLogger = eventLogger;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Kind 0 handles the marketing permission screen; every other kind is PermissionX's
        // InvisibleFragment callback, whose result handling the library keeps private.
        switch(kind) {
            case 0:
                MarketingActivity marketingActivity = (MarketingActivity) target;
                ActivityResult activityResult = (ActivityResult) o;
                int defaultIndex = MarketingActivity.DEFAULT_INDEX;
                common.Checks.checkNotNullParameter(marketingActivity, "this$0");
                Log.e("TAG", "Permission:: " + activityResult);
                // The flag is saved and the screen advances only once the notification listener is
                // enabled. Otherwise the user stays here and only a log line is written.
                if (app.ui.helpers.ExFunctionsKt.isNotificationListenerEnabled(marketingActivity)) {
                    storage.DatabaseHelper prefs = marketingActivity.getPrefs();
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
                InvisibleFragment resultHost = (InvisibleFragment) target;
                ActivityResult result = (ActivityResult) o;
                common.Checks.checkNotNullParameter(resultHost, "this$0");
                return;
        }
    }
}
