/*
 * Base activity that gives subclasses three dependencies taken from Koin the first time they are
 * needed: an AppPreferences, a ProVersionViewModel and a RemoteConfigViewModel. Each getter reads
 * a Kotlin Lazy whose initializer is one of the nested Function0 classes. Nothing is resolved
 * until a getter is first called, and later calls return the cached object. Listeners elsewhere
 * reach preferences through getPrefs on subclasses such as SplashActivity.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public class InjectedActivity extends AppCompatActivity {
    /**
     * NONE mode skips locking, so this delegate must first be read on a single thread, normally
     * the main thread where ViewModelStore access happens. The two SYNCHRONIZED delegates below
     * may first be read from any thread.
     */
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
     * Function0 used as the Lazy initializer for preferences; super(0) gives the Kotlin lambda an
     * arity of zero.
     */
    public static final class PrefsProvider extends Lambda implements Function0 {
        public final ComponentCallbacks componentCallbacks;

        public PrefsProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.componentCallbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            // The instance comes from the Koin scope of the component passed in. Qualifier and
            // parameters are both null, so Koin returns its default definition for the type.
            return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }
    }

    public static final class ViewModelLoader extends Lambda implements Function0 {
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
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
        }
    }

    public static final class AppSettingsProvider extends Lambda implements Function0 {
        public final ComponentCallbacks componentCallbacks;

        public AppSettingsProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.componentCallbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            // Resolved straight from the scope, not through the ViewModelStore. Unlike
            // RemoteConfigViewModel, this object is not kept in the activity's store, and its
            // lifetime is whatever the Koin definition gives it.
            return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(ProVersionViewModel.class), null, null);
        }
    }
}
