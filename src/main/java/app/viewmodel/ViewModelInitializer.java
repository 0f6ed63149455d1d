package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import functions.OneArgFunction;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final OneArgFunction<CreationExtras, T> initializer;

    /**
     * The initializer ignores the extras and makes viewModelClass through its no-arg constructor.
     */
    public ViewModelInitializer(Class viewModelClass) {
        Function1<CreationExtras, ViewModel> v = extras -> new ViewModelProvider.NewInstanceFactory().create(viewModelClass);
        this.viewModelClass = viewModelClass;
        this.initializer = (OneArgFunction<CreationExtras, T>) (OneArgFunction) v;
    }
}
