/*
 * Holds the row_document_list views, which are the document name, its icon and the LinearLayout,
 * handed in through the constructor. No value is bound: invalidateAll sets the single dirty bit
 * and requests a rebind, executeBindings clears it, and setVariable rejects every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for row_document_list.xml.
 */
public class RowDocumentListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // viewsWithIds pairs the name, document icon and action icon ids with slots 1 to 3. The
        // action icon has no field on this binding.
        viewsWithIds.put(R.id.document_name, 1);
        viewsWithIds.put(R.id.document_icon, 2);
        viewsWithIds.put(R.id.action_icon, 3);
    }

    public final AppCompatImageView documentIcon;
    public final TextView documentName;
    public final LinearLayout rootLayout;
    /**
     * The constructor does not invalidate, so all bits stay set and hasPendingBindings is true
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public RowDocumentListBinding(DataBindingComponent bindingComponent, View root, TextView documentName, LinearLayout rootLayout, AppCompatImageView documentIcon) {
        super(bindingComponent, root, 0);
        this.documentName = documentName;
        this.rootLayout = rootLayout;
        this.documentIcon = documentIcon;
    }

    public static RowDocumentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_document_list, parent, attachToParent);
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
            // Bit 1 is the only flag this binding uses.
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
