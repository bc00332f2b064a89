/*
 * Binds layout_bottom_sheet_ascen_status, which has no bound expressions: a sheet with a header, a
 * close icon, a title, a message, a status row and an action button. The full path maps 8 slots,
 * with the root at 0 and seven id-listed views at 1 to 7, into final fields. The three-view
 * constructor instead takes the root, header and button from its caller and finds the other five
 * by id. bind and inflate hand back what the data-binding mapper builds for this layout.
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
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/layout_bottom_sheet_ascen_status (layout bottom sheet ascen status): looks its views up by id; it has no bound expressions.
 */
public class LayoutBottomSheetAscenStatusBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout ascenBottomSheetLayout;
    public final LinearLayout ascenBottomSheetHeader;
    public final AppCompatImageView ascenClose;
    public final TextView ascenTitle;
    public final TextView ascenMessage;
    public final LinearLayout ascenStatusLayout;
    public final TextView ascenStatusText;
    public final VryActionButton ascenActionButton;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    /** The sheet's root, as the caller that maps the views names it. */
    public final LinearLayout rootLayout;

    static {
        // 7 ids plus the root at slot 0 give the array size of 8 used below.
        viewsWithIds.put(R.id.ascen_bottom_sheet_header, 1);
        viewsWithIds.put(R.id.ascen_close, 2);
        viewsWithIds.put(R.id.ascen_title, 3);
        viewsWithIds.put(R.id.ascen_message, 4);
        viewsWithIds.put(R.id.ascen_status_layout, 5);
        viewsWithIds.put(R.id.ascen_status_text, 6);
        viewsWithIds.put(R.id.ascen_action_button, 7);
    }

    public LayoutBottomSheetAscenStatusBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, viewsWithIds));
    }

    private LayoutBottomSheetAscenStatusBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.ascenBottomSheetLayout = (LinearLayout) views[0];
        // Set from the field just assigned, so both names always refer to one view.
        this.rootLayout = this.ascenBottomSheetLayout;
        this.ascenBottomSheetHeader = (LinearLayout) views[1];
        this.ascenClose = (AppCompatImageView) views[2];
        this.ascenTitle = (TextView) views[3];
        this.ascenMessage = (TextView) views[4];
        this.ascenStatusLayout = (LinearLayout) views[5];
        this.ascenStatusText = (TextView) views[6];
        this.ascenActionButton = (VryActionButton) views[7];
        // The root's tag is cleared after mapping; setRootTag then ties this binding to the root
        // view.
        this.ascenBottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Takes the views mapped by the caller, in the order it lists them. */
    public LayoutBottomSheetAscenStatusBinding(DataBindingComponent component, View root, LinearLayout ascenBottomSheetLayout, VryActionButton ascenActionButton, LinearLayout ascenBottomSheetHeader) {
        super(component, root, 0);
        this.ascenBottomSheetLayout = ascenBottomSheetLayout;
        this.rootLayout = this.ascenBottomSheetLayout;
        this.ascenBottomSheetHeader = ascenBottomSheetHeader;
        // findViewById searches root and its descendants; an id that isn't under root leaves its
        // field null.
        this.ascenClose = (AppCompatImageView) root.findViewById(R.id.ascen_close);
        this.ascenTitle = (TextView) root.findViewById(R.id.ascen_title);
        this.ascenMessage = (TextView) root.findViewById(R.id.ascen_message);
        this.ascenStatusLayout = (LinearLayout) root.findViewById(R.id.ascen_status_layout);
        this.ascenStatusText = (TextView) root.findViewById(R.id.ascen_status_text);
        // This path clears no tags and doesn't call invalidateAll, so dirtyFlags stays -1 and
        // hasPendingBindings reports true until a pass runs.
        this.ascenActionButton = ascenActionButton;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; requestRebind schedules the pass that sets it back
            // to 0.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag under the same lock as invalidateAll is the whole
        // pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static LayoutBottomSheetAscenStatusBinding bind(View view) {
        // The view must be the root of this layout.
        return (LayoutBottomSheetAscenStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottom_sheet_ascen_status);
    }

    public static LayoutBottomSheetAscenStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; the data-binding mapper chooses
        // the binding class.
        return (LayoutBottomSheetAscenStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_ascen_status, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomSheetAscenStatusBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root is returned unattached and its layout params are not
        // generated from a parent.
        return inflate(inflater, null, false);
    }
}
