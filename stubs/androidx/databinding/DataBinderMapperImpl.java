// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates for the app module: it merges the app's own mapper (com.app.unseen.DataBinderMapperImpl,
// which brings the adapters library's mapper as its dependency).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.unseen.DataBinderMapperImpl());
    }
}
