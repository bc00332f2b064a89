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
 * Binding of layout/layout_empty_view: shows the icon, title and description of its EmptyStateConfig.
 */
public final class RefreshButtonBinding extends EmptyViewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of data: its position among the layout's variables. */
    static final int BR_data = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.message_text, 3);
        viewsWithIds.put(R.id.refresh_button, 4);
    }

    public RefreshButtonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private RefreshButtonBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (LinearLayout) views[0], (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[3], (VryActionButton) views[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Takes the views mapped by the caller, in the order it lists them: root view first, component last. */
    public RefreshButtonBinding(View root, LinearLayout rootLayout, TextView messageText, TextView titleText, AppCompatImageView icon, VryActionButton refreshButton, DataBindingComponent component) {
        super(component, root, 0, rootLayout, icon, titleText, messageText, refreshButton);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setData(EmptyStateConfig data) {
        this.mData = data;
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
    public boolean setVariable(int variableId, Object variable) {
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EmptyStateConfig data = mData;
        // The layout shows the state's icon, title (hidden when it has none) and description.
        if ((flags & 3L) != 0L && data != null) {
            icon.setImageResource(data.getIconId());
            Integer titleId = data.getTitleId();
            titleText.setVisibility(titleId == null ? View.GONE : View.VISIBLE);
            if (titleId != null) titleText.setText(titleId);
            messageText.setText(data.getDescriptionId());
        }
    }
}
