/*
 * Filter that produces no results and publishes nothing, so the adapter using it keeps its
 * contents unchanged.
 */
package unnamed;

import android.widget.Filter;

public final class NoOpFilter extends Filter {

    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        return null;
    }

    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        
    }
}
