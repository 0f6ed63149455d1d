/*
 * Creates ViewModels by matching the requested class against a fixed array of initializers and
 * running each match with the given CreationExtras. Only the overload that takes extras works, and
 * the class-only overload always throws. If nothing matches, or the last match yields something
 * that is not a ViewModel, creation fails with IllegalArgumentException naming the class.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        T viewModel = null;
        // the last initializer registered for the class wins
        for (ViewModelInitializer<?> viewModelInitializer : initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, modelClass)) {
                // Every matching initializer runs, including those whose result is later replaced.
                Object t = ((kotlin.jvm.functions.Function1) viewModelInitializer.initializer).invoke(extras);
                if (t instanceof ViewModel) {
                    viewModel = (T) t;
                } else {
                    // A non-ViewModel result clears any earlier match, so a later initializer of
                    // this kind hides an earlier valid one.
                    viewModel = null;
                }
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }

}
