package androidx.databinding;

/** The merged mapper DataBindingUtil loads: it registers the app package's mapper (com.quavora.veryable.DataBinderMapperImpl, loaded by name on first use). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quavora.veryable");
    }
}
