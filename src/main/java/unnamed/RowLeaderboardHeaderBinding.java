/*
 * Binds the leaderboard section header, one TextView filled from the header string. setHeader
 * stores the string, marks a bit dirty and asks for a rebind. The scheduled executeBindings then
 * clears the flags and copies the string into headerText, so the text reaches the view only after
 * that pass. The constructor maps two slots, the root and the TextView, and invalidates
 * everything. The first pass therefore runs even if setHeader is never called, and it writes a
 * null header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_leaderboard_header.xml.
 */
public class RowLeaderboardHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView headerText;
    private String header;
    /**
     * invalidateAll sets bit 1 and setHeader sets bit 2; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public RowLeaderboardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowLeaderboardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowLeaderboardHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_leaderboard_header, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs on every pass whichever bit was set, so a rebind always copies the current header.
        headerText.setText(header);
    }

    public String getHeader() {
        return header;
    }

    /** The section's title. */
    public void setHeader(String header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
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
        return false;
    }
}
