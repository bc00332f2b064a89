/*
 * Holds the root layout and header text view of a badges header row, plus a header variable that
 * setHeader stores and marks dirty. executeBindings writes nothing to the views and only clears
 * the flag, so the header text has to be set through headerText directly. Construction maps two
 * slots, casts them to their fields and schedules the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_badges_header.xml.
 */
public class RowBadgesHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array; the root layout takes slot 0.
        viewsWithIds.put(R.id.header_text, 1);
    }

    public final TextView headerText;
    public final LinearLayout rootLayout;
    /**
     * Stored by setHeader but never read by executeBindings.
     */
    public Object header;
    /**
     * Starts with every bit set so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public RowBadgesHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus header_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowBadgesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Cast to TextView, so the view with header_text must be a TextView or construction
        // throws.
        this.headerText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowBadgesHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_badges_header, parent, attachToParent);
    }

    public void setHeader(Object header) {
        this.header = header;
        synchronized (this) {
            // ORs in bit 0, so the flags become nonzero and hasPendingBindings returns true until
            // the rebind.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching either view.
            dirtyFlags = 0L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; header is set only through setHeader.
        return false;
    }
}
