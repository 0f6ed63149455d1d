package app.viewmodel;

import functions.OneArgFunction;

import androidx.lifecycle.k0_2$d;
import androidx.lifecycle.ViewModel;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final OneArgFunction<CreationExtras, T> initializer;

    /**
     * The initializer is always k0_2$d.v, whatever viewModelClass is.
     */
    public ViewModelInitializer(Class viewModelClass) {
        k0_2$d v = k0_2$d.v;
        this.viewModelClass = viewModelClass;
        this.initializer = (OneArgFunction<CreationExtras, T>) (OneArgFunction) v;
    }
}
