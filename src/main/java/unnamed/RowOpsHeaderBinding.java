/*
 * Binds the ops list header. Unlike the mapped row bindings, its constructor takes the action
 * button, content layout and root directly and stores them as expandMap, primaryContainer and
 * rootLayout. It clears no tags and schedules no rebind. executeBindings resets dirtyFlags and
 * does nothing else.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for row_ops_header.xml.
 */
public class RowOpsHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Pairs content_layout with slot 1 and action_button with slot 2, in the shape mapBindings
        // expects.
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.action_button, 2);
    }

    /**
     * Holds the action_button view, passed in as actionButton.
     */
    public final VryActionButton expandMap;
    /**
     * Holds the content_layout view, passed in as contentLayout.
     */
    public final FrameLayout primaryContainer;
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public RowOpsHeaderBinding(DataBindingComponent bindingComponent, View root, VryActionButton actionButton, FrameLayout contentLayout, FrameLayout rootLayout) {
        // Passes 0 observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.expandMap = actionButton;
        this.primaryContainer = contentLayout;
        this.rootLayout = rootLayout;
    }

    public static RowOpsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_ops_header, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
