// Alias: the decompiled code's name for koin-android's resolveViewModel, with the key,
// qualifier and parameters left out.
package injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public class ViewModelResolver {
    protected ViewModelResolver() {
    }

    public static <T extends ViewModel> T resolveViewModel(KClass<T> viewModelClass, ViewModelStore store, CreationExtras extras, Scope scope) {
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, null);
    }

    public static <T extends ViewModel> T resolve(KClass<T> viewModelClass, ViewModelStore store, CreationExtras extras, Scope scope) {
        return resolveViewModel(viewModelClass, store, extras, scope);
    }
}
