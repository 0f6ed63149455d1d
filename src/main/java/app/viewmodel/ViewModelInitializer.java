/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras. The constructor
 * takes only the class and stores k0_2$d.v, cast to that function type, as the builder.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.k0_2$d;
import androidx.lifecycle.ViewModel;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class viewModelClass) {
        k0_2$d v = k0_2$d.v;
        this.viewModelClass = viewModelClass;
        this.initializer = (Function1<CreationExtras, T>) (Function1) v;
    }
}
