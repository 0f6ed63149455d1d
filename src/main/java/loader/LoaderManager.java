package loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.PrintWriter;

public abstract class LoaderManager {


    /**
     * Returns a new LoaderManagerImpl on every call, bound to the owner's lifecycle and its
     * ViewModel store.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
        return new LoaderManagerImpl(owner, owner.getViewModelStore());
    }

    /**
     * Print the LoaderManager's state into the given stream.
     *
     * @param prefix A prefix to put before the lines written to the stream.
     * @param writer A PrintWriter to which you should dump your state.
     */
    @Deprecated
    public abstract void dump(String prefix, PrintWriter writer);
}
