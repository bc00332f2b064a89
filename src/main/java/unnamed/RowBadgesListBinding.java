/*
 * Holds the root layout, image and text of one badge row, plus a badge variable that setBadge
 * stores before asking for a rebind. executeBindings only clears the dirty flag, so the badge
 * never reaches the image or text through the binding; those must be filled through badgeImage and
 * badgeText. Construction maps three slots, casts them and schedules the first rebind.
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
 * Binding for row_badges_list.xml.
 */
public class RowBadgesListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The image and text take slots 1 and 2; the root layout is slot 0.
        viewsWithIds.put(R.id.badge_image, 1);
        viewsWithIds.put(R.id.badge_text, 2);
    }

    public final AppCompatImageView badgeImage;
    public final TextView badgeText;
    public final LinearLayout rootView;
    /**
     * Stored by setBadge but never read by executeBindings.
     */
    public Object badge;
    public long dirtyFlags = -1L;

    public RowBadgesListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, badge_image and badge_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RowBadgesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is cast to LinearLayout, so the layout's root must be one, or construction throws
        // ClassCastException.
        this.rootView = (LinearLayout) bindings[0];
        this.badgeImage = (AppCompatImageView) bindings[1];
        this.badgeText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowBadgesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_badges_list, parent, attachToParent);
    }

    public void setBadge(Object badge) {
        this.badge = badge;
        synchronized (this) {
            // ORs in bit 0; any nonzero value makes hasPendingBindings return true until
            // executeBindings runs.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is written.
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
        // Returns false for every id, including badge, which only setBadge sets.
        return false;
    }
}
