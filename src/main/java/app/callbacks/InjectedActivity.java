package app.callbacks;

import android.content.ComponentCallbacks;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import purchase.ProVersionViewModel;
import storage.AppPreferences;
import viewmodel.RemoteConfigViewModel;
import functions.NoArgFunction;
import lang.ArityLambdaBase;
import lang.ClassRefs;
import util.Extensions;
import util.ViewModelResolver;

/**
 * The getters read every dependency through its delegate's getValue() instead of resolving it in a
 * field initializer. While fields initialize, the activity is not yet attached to its application.
 */
public class InjectedActivity extends AppCompatActivity {
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this));
    public final Lazy appSettings$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppSettingsProvider(this));
    public final Lazy prefs$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefsProvider(this));

    public final AppPreferences getPrefs() {
        return (AppPreferences) this.prefs$delegate.getValue();
    }


    public final ProVersionViewModel getAppSettings() {
        return ((ProVersionViewModel) this.appSettings$delegate.getValue());
    }


    public final RemoteConfigViewModel getViewModel() {
        return ((RemoteConfigViewModel) this.viewModel$delegate.getValue());
    }

    /**
     * Each provider takes no arguments (arity 0) and holds the activity it resolves against.
     */
    public static final class PrefsProvider extends ArityLambdaBase implements NoArgFunction {
        public final ComponentCallbacks componentCallbacks;

        public PrefsProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.componentCallbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return Extensions.containerOf(this.componentCallbacks).get(ClassRefs.of(AppPreferences.class), null, null);
        }
    }

    public static final class ViewModelLoader extends ArityLambdaBase implements NoArgFunction {
        public final ComponentActivity componentActivity;

        public ViewModelLoader(ComponentActivity componentActivity) {
            super(0);
            this.componentActivity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ComponentActivity activity = this.componentActivity;
            // Resolving through the activity's ViewModelStore means rotation and other
            // configuration changes get back the same RemoteConfigViewModel instead of a new one.
            return ViewModelResolver.resolve(ClassRefs.of(RemoteConfigViewModel.class), activity.getViewModelStore(), activity.getDefaultViewModelCreationExtras(), Extensions.containerOf(activity));
        }
    }

    public static final class AppSettingsProvider extends ArityLambdaBase implements NoArgFunction {
        public final ComponentCallbacks componentCallbacks;

        public AppSettingsProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.componentCallbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return Extensions.containerOf(this.componentCallbacks).get(ClassRefs.of(ProVersionViewModel.class), null, null);
        }
    }
}
