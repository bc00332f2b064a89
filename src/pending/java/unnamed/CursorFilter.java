/*
 * Filters a cursor-backed list by running its adapter's query with the constraint text and
 * swapping the adapter to the resulting cursor. The callbacks field must hold a CursorListAdapter
 * before filtering, since each method casts it. The Filter base runs performFiltering off the main
 * thread and publishResults on it.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public CursorFilterCallbacks callbacks;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object result) {
        Cursor cursor = (Cursor) result;
        return ((CursorListAdapter) this.callbacks).convertToString(cursor);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor newCursor;
        CursorFilterCallbacks cursorFilterCallbacks = this.callbacks;
        String constraintString = constraint != null ? constraint.toString() : "";
        View view = ((CursorListAdapter) cursorFilterCallbacks).anchorView;
        // 0 is View.VISIBLE; while the anchor or its window is hidden, no query runs and the
        // results are empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            newCursor = null;
        } else {
            try {
                newCursor = ((CursorListAdapter) cursorFilterCallbacks).runQuery(((CursorListAdapter) cursorFilterCallbacks).query, constraintString);
                if (newCursor != null) {
                    // getCount runs here, on the filtering thread, so any work it triggers happens
                    // there; a query that throws also gives empty results.
                    newCursor.getCount();
                }
            } catch (RuntimeException e) {
                newCursor = null;
            }
        }
        Filter.FilterResults results = new Filter.FilterResults();
        if (newCursor != null) {
            results.count = newCursor.getCount();
            results.values = newCursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorFilterCallbacks cursorFilterCallbacks = this.callbacks;
        Cursor oldCursor = ((CursorAdapterBase) cursorFilterCallbacks).cursor;
        Object obj = results.values;
        // Empty results, or the cursor already shown, leave the adapter as it is.
        if (obj != null && obj != oldCursor) {
            ((CursorListAdapter) cursorFilterCallbacks).changeCursor((Cursor) obj);
        }
    }

    public interface CursorFilterCallbacks {}
}
