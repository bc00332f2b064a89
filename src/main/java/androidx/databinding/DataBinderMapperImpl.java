/*
 * Gives data binding one mapper for the app: the constructor registers the app package's mapper,
 * and a static bridge exposes the runtime's protected view-mapping step to it.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/** The merged mapper DataBindingUtil loads: it registers the app package's mapper (com.quavora.veryable.DataBinderMapperImpl, loaded by name on first use). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quavora.veryable");
    }

    /** ViewDataBinding.mapBindings (protected in the runtime) for the app mapper's cases that map a layout's views themselves. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        // includes is cast to ViewDataBinding.IncludedLayouts, so a caller must pass that type or
        // null; any other type throws ClassCastException.
        return ViewDataBinding.mapBindings(component, root, numBindings, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
    }
}
