// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime), with only the members
// this app's com.app.unseen.DataBinderMapperImpl overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Returns the binding for a view inflated from layoutId, or null when the layout is not this
     * mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
