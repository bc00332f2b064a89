package androidx.databinding;

/** The merged mapper DataBindingUtil loads: it registers the app's mapper (by name, loaded on first use). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quavora.veryable.DataBinderMapperImpl");
    }
}
