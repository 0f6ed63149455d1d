/*
 * Sets up process-wide state when the Android application starts: the app-open ad manager, the
 * stored purchase state, the Koin dependency container and the night-mode setting. The preferences
 * helper comes from Koin lazily through PreferencesFactory, and that lookup needs Koin to be
 * started already; onCreate reads preferencesLazy only after startKoin. KoinSetupAction gives the
 * container its logger, its Android context and the app module.
 */
package com.app.unseen.app;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.app.unseen.adUtils.AppOpenManager;

import billing.PurchaseState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.di.AppModule;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaFileObserver;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import storage.AppPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class MyUnseenApp extends Application {

    /**
     * In SYNCHRONIZED mode the factory runs at most once, even if several threads ask at the same
     * moment, and nothing is resolved until the first getValue.
     */
    public final Lazy preferencesLazy;
    public long startTime;
    public ArrayList<MediaFileObserver> listeners;
    public AppOpenManager appOpenManager;

    public MyUnseenApp() {
        PreferencesFactory factory = new PreferencesFactory(this);
        this.preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, factory);
        this.startTime = System.currentTimeMillis();
        this.listeners = new ArrayList<MediaFileObserver>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager is built before PurchaseState.refresh, but it reads
        // PurchaseState.isPurchased only on a later foreground event or fetch.
        appOpenManager = new AppOpenManager(this);
        // The app-open ads follow the purchase stored by the billing flow.
        PurchaseState.refresh(this);

        // startKoin runs this setup lambda before it returns, so the container is ready on the
        // next line.
        KoinSetupAction koinSetup = new KoinSetupAction();
        // A second start throws KoinApplicationAlreadyStartedException instead of replacing the
        // stored container.
        GlobalContext.INSTANCE.startKoin(koinSetup);

        // Overwrites the value set in the constructor, so startTime holds the moment after Koin
        // has started.
        this.startTime = System.currentTimeMillis();
        // Follow the system night mode, otherwise the stored theme choice.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // Example: when uiMode has the NIGHT_YES bits, dark mode is forced and true is written
            // to the stored preference; when it has the NIGHT_NO bits, the stored isDarkTheme
            // value decides, and it is false if it was never set.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            ((AppPreferences)this.preferencesLazy.getValue()).setDarkTheme(true);
        } else if (((AppPreferences)this.preferencesLazy.getValue()).preferences.getBoolean("isDarkTheme", false)) {
            // Because the first branch saves the choice, a later start in system day mode still
            // chooses dark mode here.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    // Resolves the preferences helper from the dependency container.
    public static final class PreferencesFactory extends Lambda implements Function0 {
        /**
         * Held as ComponentCallbacks because that is the receiver the Koin Android scope lookup
         * takes; the app passes itself in.
         */
        public final ComponentCallbacks callbacks;

        public PreferencesFactory(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            // Asks the scope for an AppPreferences with no qualifier and no parameters; the
            // callers of getValue do the cast.
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }
    }

    // Configures the dependency container: logger, Android context and app module.
    private final class KoinSetupAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object receiver) {
            // startKoin passes the KoinApplication being built as the receiver of the lambda.
            KoinApplication builder = (KoinApplication)receiver;
            Intrinsics.checkNotNullParameter(builder, "$this$startKoin");
            KoinExtKt.androidLogger(builder, Level.INFO);
            MyUnseenApp app = MyUnseenApp.this;
            KoinExtKt.androidContext(builder, app);
            AppModule appModule = AppModule.instance;
            // The new module starts empty, AppModule.instance fills it with its definitions, and
            // it is then wrapped in a list with one element.
            Module module = new Module(false);
            appModule.invoke(module);
            List modules = CollectionsKt.listOf(module);
            // Loading logs "loaded N definitions" with its time when INFO is loggable.
            builder.modules(modules);

            return Unit.INSTANCE;
        }

        public KoinSetupAction() {
            super(1);
        }
    }
}
