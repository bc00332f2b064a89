/*
 * Binds the row_inactive_card layout: it inflates through DataBindingUtil, maps the root card and
 * two text views by index, and passes the text views to the base class. No variables are bound, so
 * a rebind only clears the dirty flag and field changes never trigger one. Reads and writes of
 * dirtyFlags take the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavora.veryable.R;

public final class RowInactiveCardBinding extends BaseRowInactiveCardBinding
{
    /**
     * Maps view ids to slots in the bindings array; slot 0, the root card, is not listed here and
     * is cast directly in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    public RowInactiveCardBinding(DataBindingComponent component, View view)
    {
        // The count of 3 covers the root plus the two ids in viewIdToIndex, which fill slots 1 and
        // 2 read by the private constructor.
        this(component, view, mapBindings(component, view, 3, null, viewIdToIndex));
    }

    public static RowInactiveCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
    {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_inactive_card, parent, attachToParent);
    }

    private RowInactiveCardBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, (TextView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // The root must be tagged before invalidateAll so the framework can find this binding from
        // the view.
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // Nothing comes from data, so executing only clears the flag and hasPendingBindings
            // then returns false.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returning false means no observable field change ever schedules a rebind.
        return false;
    }

    static
    {
        SparseIntArray indices = new  SparseIntArray();
        viewIdToIndex = indices;
        indices.put(R.id.card_number, 1);
        viewIdToIndex.put(R.id.inactive_reason,  2);
    }
}
