/*
 * Ties layout/fragment_rating to the text view and recycler view that ListItemBinding exposes,
 * finding both by id when the binding is built. Construction maps the views, hands them to the
 * parent, then marks the binding dirty so that one binding pass is scheduled. That pass has
 * nothing to set and only clears the flags. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags, and each reads or writes it under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_rating: looks the views of ListItemBinding up by id; it has no bound expressions.
 */
public final class FragmentRatingBinding extends ListItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.text_view, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentRatingBinding(DataBindingComponent component, View root) {
        // mapBindings fills an array of 3. Slot 0 holds the root, and slots 1 and 2 hold the views
        // whose ids viewsWithIds maps to those numbers. An id missing from the layout leaves its
        // slot null, and the cast passes that null on.
        this(component, root, mapBindings(component, root, 3, null, viewsWithIds));
    }

    private FragmentRatingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1], (RecyclerView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 (all 64 bits set) with 1 before any pass runs, so
        // hasPendingBindings is already true when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
