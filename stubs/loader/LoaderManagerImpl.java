// Stand-in for androidx.loader.app.LoaderManagerImpl (androidx.loader; it holds no loaders, so dump writes nothing), named as the copied library code in loader/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManager {
    public final LifecycleOwner lifecycleOwner;
    public final ViewModelStore viewModelStore;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStore = viewModelStore;
    }

    @Deprecated
    @Override
    public void dump(String prefix, PrintWriter writer) {
    }
}
