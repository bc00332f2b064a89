/*
 * Binding for the empty-state layout. Its icon, title and message follow an EmptyStateConfig set
 * as "data". A dirty-flag word records pending work: invalidateAll sets bit 1 and setData sets bit
 * 2. executeBindings takes and clears the flags under the lock, then applies the data.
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
 * Binding of layout/layout_empty_view (layout empty view): looks its views up by id; it has no bound expressions.
 */
public final class RefreshButtonBinding extends EmptyViewBinding {
    /**
     * Maps each view id to its slot in the views array; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of data: its position among the layout's variables. */
    static final int BR_data = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // The slots are icon 1, title 2, message 3, button 4, and the constructors read them in
        // this order.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.message_text, 3);
        viewsWithIds.put(R.id.refresh_button, 4);
    }

    public RefreshButtonBinding(DataBindingComponent component, View root) {
        // Five slots cover the root and the four id-mapped views.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private RefreshButtonBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 1, (LinearLayout) views[0], (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[3], (VryActionButton) views[4]);
        // Clears the root layout's tag before setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds whatever data is already set.
        invalidateAll();
    }

    /** Takes the views mapped by the caller, in the order it lists them. */
    public RefreshButtonBinding(DataBindingComponent component, View root, LinearLayout rootLayout, TextView messageText, TextView titleText, AppCompatImageView icon, VryActionButton refreshButton) {
        // Arguments are passed on in the base order icon, title, message, button, which differs
        // from this parameter order.
        super(component, root, 1, rootLayout, icon, titleText, messageText, refreshButton);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setData(EmptyStateConfig data) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mData = data;
        synchronized (this) {
            // ORs in bit 2 so an earlier pending invalidate is kept.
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
            // Pending while any bit is set. After executeBindings clears the flags this returns
            // false.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR_data == variableId) {
            setData((EmptyStateConfig) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        EmptyStateConfig data = mData;
        // The icon, title and description follow the data; a null title hides the title line.
        if ((dirty & 3L) != 0L && data != null) {
            icon.setImageResource(data.getIconId());
            Integer titleId = data.getTitleId();
            // A null title keeps the previous text but hides the line.
            if (titleId != null) {
                titleText.setText(titleId);
            }
            titleText.setVisibility(titleId != null ? View.VISIBLE : View.GONE);
            messageText.setText(data.getDescriptionId());
        }
    }
}
