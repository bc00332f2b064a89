/*
 * Array adapter for a one-line dropdown whose filter leaves the item list as it is, whatever text
 * is typed.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import kotlin.jvm.internal.Intrinsics;

public final class NoFilterArrayAdapter extends ArrayAdapter<Object> {

    public NoFilterArrayAdapter(Context context, Object[] objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, objects);
        Intrinsics.checkNotNullParameter(objects, "objects");
    }
    
    /**
     * A new NoOpFilter is returned on each call, so typed text never changes which items are
     * shown.
     */
    public final Filter getFilter() {
        return new NoOpFilter();
    }
}
