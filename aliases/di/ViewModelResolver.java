// Alias: the decompiled code's name for koin-android's resolveViewModel, with the key,
// qualifier and parameters left out.
package di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static <T extends ViewModel> T resolveViewModel(KClass<T> viewModelClass, ViewModelStore store, CreationExtras extras, Scope scope) {
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, null);
    }
}
