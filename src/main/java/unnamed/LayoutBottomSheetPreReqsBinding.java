/*
 * Binds layout_bottom_sheet_pre_reqs, which has no bound expressions: a sheet with a header, a
 * close icon, a title, a message and a prerequisites view. The full path maps 6 slots, with the
 * root at 0 and five id-listed views at 1 to 5. The other constructor takes all six views from its
 * caller in its own argument order. rootLayout always points at the same view as
 * standardBottomSheet.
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
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView;

/**
 * Binding of layout/layout_bottom_sheet_pre_reqs (layout bottom sheet pre reqs): looks its views up by id; it has no bound expressions.
 */
public class LayoutBottomSheetPreReqsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout standardBottomSheet;
    public final LinearLayout reqsHeader;
    public final AppCompatImageView reqsClose;
    public final TextView reqsTitle;
    public final TextView reqsMessage;
    public final VryPreReqsView reqsView;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    /** The sheet's root, as the caller that maps the views names it. */
    public final LinearLayout rootLayout;

    static {
        // 5 ids plus the root at slot 0 give the array size of 6 used below.
        viewsWithIds.put(R.id.reqs_header, 1);
        viewsWithIds.put(R.id.reqs_close, 2);
        viewsWithIds.put(R.id.reqs_title, 3);
        viewsWithIds.put(R.id.reqs_message, 4);
        viewsWithIds.put(R.id.reqs_view, 5);
    }

    public LayoutBottomSheetPreReqsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private LayoutBottomSheetPreReqsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.standardBottomSheet = (LinearLayout) views[0];
        // Assigned from the field above, so both names refer to one view.
        this.rootLayout = this.standardBottomSheet;
        this.reqsHeader = (LinearLayout) views[1];
        this.reqsClose = (AppCompatImageView) views[2];
        this.reqsTitle = (TextView) views[3];
        this.reqsMessage = (TextView) views[4];
        this.reqsView = (VryPreReqsView) views[5];
        // Cleared after mapping; setRootTag then ties this binding to the root view.
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Takes the views mapped by the caller, in the order it lists them. */
    public LayoutBottomSheetPreReqsBinding(DataBindingComponent component, View root, AppCompatImageView reqsClose, LinearLayout reqsHeader, VryPreReqsView reqsView, LinearLayout standardBottomSheet, TextView reqsMessage, TextView reqsTitle) {
        // The argument order differs from slot order, so a caller must match views to parameters
        // by type and name. This path clears no tag and skips invalidateAll, which leaves
        // dirtyFlags at -1.
        super(component, root, 0);
        this.standardBottomSheet = standardBottomSheet;
        this.rootLayout = this.standardBottomSheet;
        this.reqsHeader = reqsHeader;
        this.reqsClose = reqsClose;
        this.reqsTitle = reqsTitle;
        this.reqsMessage = reqsMessage;
        this.reqsView = reqsView;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; requestRebind schedules executeBindings, which
            // sets the flag to 0.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable fields are tracked, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static LayoutBottomSheetPreReqsBinding bind(View view) {
        // The view must be the root of this layout.
        return (LayoutBottomSheetPreReqsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottom_sheet_pre_reqs);
    }

    public static LayoutBottomSheetPreReqsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent.
        return (LayoutBottomSheetPreReqsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_pre_reqs, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomSheetPreReqsBinding inflate(LayoutInflater inflater) {
        // Returns the root unattached, with no parent to shape its layout params.
        return inflate(inflater, null, false);
    }
}
