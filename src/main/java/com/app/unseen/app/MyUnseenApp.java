package com.app.unseen.app;

import android.app.Application;
import android.content.ComponentCallbacks;

import androidx.lifecycle.l_2;

import androidcontext.ContextModuleDefinition;

import androidlogging.AndroidLogSink;

import com.app.unseen.adUtils.AppOpenManager;

import core.LazyValue;
import core.Unit;

import app.di.AppModule;

import errors.AlreadyStartedException;

import extensions.Extensions;

import functions.BooleanCallback;
import functions.NoArgFunction;

import intrinsics.Checks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import logging.LogLevel;
import logging.LogSink;

import app.media.MediaFileObserver;

import modules.DefinitionModule;

import prefs.DatabaseHelper;

import runtime.ArityLambdaBase;
import runtime.ClassRefs;

import startup.Container;
import startup.ContainerBuilder;

import theme.NightModeDelegate;

public final class MyUnseenApp extends Application {

    public final LazyValue preferencesLazy;
    public long startTime;
    public ArrayList<MediaFileObserver> listeners;
    public AppOpenManager appOpenManager;

    public MyUnseenApp() {
        PreferencesFactory factory = new PreferencesFactory(this);
        // preferencesLazy is read only after the container starts in onCreate, which the factory's
        // lookup needs.
        LazyValue value = l_2.l(1, factory);
        this.preferencesLazy = value;
        this.startTime = System.currentTimeMillis();
        this.listeners = new ArrayList<MediaFileObserver>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before the container starts; it registers itself for activity and lifecycle
        // callbacks.
        appOpenManager = new AppOpenManager(this);

        KoinSetupAction koinSetup = new KoinSetupAction();
        // The lock and the null check make a second start throw AlreadyStartedException instead of
        // replacing the stored container.
        synchronized(g3.a_2.g0) {
            ContainerBuilder koinApplication = new ContainerBuilder();
            if (g3.a_2.h0 != null) {
                throw new AlreadyStartedException();
            } else {
                g3.a_2.h0 = koinApplication.container;
                koinSetup.invoke(koinApplication);
                koinApplication.start();
            }
        }

        // Reset here, so startTime marks the end of container setup rather than construction.
        this.startTime = System.currentTimeMillis();
        // Follow the system night mode, otherwise the stored theme choice.
        if ((getResources().getConfiguration().uiMode & 0x30) == 32) {
            // The mask 0x30 keeps the night bits of uiMode, and 32 means night; a dark system
            // theme is also saved as the stored choice.
            NightModeDelegate.setDefaultMode(2);
            ((DatabaseHelper)this.preferencesLazy.getValue()).setDarkTheme(true);
        } else if (((DatabaseHelper)this.preferencesLazy.getValue()).preferences.getBoolean("isDarkTheme", false)) {
            NightModeDelegate.setDefaultMode(2);
        } else {
            NightModeDelegate.setDefaultMode(1);
        }

    }

    // Resolves the preferences helper from the dependency container.
    public static final class PreferencesFactory extends ArityLambdaBase implements NoArgFunction {
        public final ComponentCallbacks callbacks;

        public PreferencesFactory(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return Extensions.containerOf(callbacks).get(ClassRefs.of(DatabaseHelper.class), null, null);
        }
    }

    // Configures the dependency container: logger, Android context and app module.
    private final class KoinSetupAction extends ArityLambdaBase implements BooleanCallback {
        @Override
        public final Object invoke(Object p0) {
            ContainerBuilder builder = (ContainerBuilder)p0;
            Checks.checkParamNotNull(builder, "$this$startKoin");
            Container container = builder.container;
            AndroidLogSink logSink = new AndroidLogSink();
            Objects.requireNonNull(container);
            // The logger is set first because the steps below query it.
            container.logger = logSink;
            MyUnseenApp app = MyUnseenApp.this;
            Checks.checkParamNotNull(app, "androidContext");
            LogSink logger = builder.container.logger;
            LogLevel level = LogLevel.INFO;
            if (logger.isLoggable(level)) {
                builder.container.logger.info("[init] declare Android Context");
            }

            Container target = builder.container;
            ContextModuleDefinition contextDefinition = new ContextModuleDefinition(app);
            DefinitionModule contextModule = new DefinitionModule(false);
            contextDefinition.invoke(contextModule);
            List contextModules = Extensions.listOf(contextModule);
            // The context module always loads with override allowed; the app module follows the
            // builder's own setting.
            target.loadModules(contextModules, true);
            AppModule appModule = AppModule.instance;
            DefinitionModule module = new DefinitionModule(false);
            appModule.invoke(module);
            List modules = Extensions.listOf(module);
            // Timing runs only when INFO is loggable; both branches load the same modules.
            if (builder.container.logger.isLoggable(level)) {
                long startNanos = System.nanoTime();
                builder.container.loadModules(modules, builder.allowOverride);
                // Nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
                double elapsedMs = (System.nanoTime() - startNanos) / 1E06;
                // Counted after both loads, so the figure covers the context module too.
                int size = ((Map) builder.container.registry.instances).size();
                String message = "loaded " + size + " definitions - " + elapsedMs + " ms";
                builder.container.logger.info(message);
            } else {
                builder.container.loadModules(modules, builder.allowOverride);
            }

            return Unit.INSTANCE;
        }

        public KoinSetupAction() {
            super(1);
        }
    }
}
