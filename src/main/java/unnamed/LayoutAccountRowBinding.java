/*
 * Binds layout_account_row, which has no bound expressions. mapBindings fills a 5-slot array with
 * the root row at slot 0 and the four id-listed views at their slots, and the views are handed up
 * to ChipItemBinding. The dirty flag only tracks whether the one empty binding pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import com.quavora.veryable.R;

/**
 * Binding of layout/layout_account_row: looks the views of ChipItemBinding up by id; it has no bound expressions.
 */
public final class LayoutAccountRowBinding extends ChipItemBinding {
    /**
     * Maps each view id to its slot; slot 0 is kept for the root, so 4 ids need an array of 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.chip, 4);
        viewsWithIds.put(R.id.desc, 3);
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.subtitle, 2);
    }

    public LayoutAccountRowBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private LayoutAccountRowBinding(DataBindingComponent component, View root, Object[] views) {
        // The desc view at slot 3 is passed as the title.
        super(component, root, (Chip) views[4], (TextView) views[3], (AppCompatImageView) views[1], (LinearLayout) views[0], (TextView) views[2]);
        this.rootLayout = (LinearLayout) views[0];
        // Clears parentView's tag before setRootTag ties this binding to the root view.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Takes the views mapped by the caller: chip, title, icon, root row and subtitle. */
    public LayoutAccountRowBinding(DataBindingComponent component, View root, Chip chip, TextView title, AppCompatImageView icon, LinearLayout rootLayout, TextView subtitle) {
        // This path neither clears tags nor calls invalidateAll, so dirtyFlags stays -1 and
        // hasPendingBindings is true until a pass runs.
        super(component, root, chip, title, icon, rootLayout, subtitle);
        this.rootLayout = rootLayout;
    }

    /** The root row, as the caller that maps the views names it. */
    public LinearLayout rootLayout;

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending; requestRebind then schedules
            // executeBindings.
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
            // No views are set here; clearing the flag under the same lock as invalidateAll is the
            // whole pass.
            dirtyFlags = 0L;
        }
    }
}
