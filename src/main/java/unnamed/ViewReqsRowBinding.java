/*
 * Binding for the view_reqs_row layout. mapBindings finds the views listed in VIEW_IDS, and the
 * private constructor passes them, typed, to CardItemBinding before tagging the root and marking
 * everything dirty. The layout has no variables, so a rebind only clears the dirty flag.
 * hasPendingBindings reports whether invalidateAll has run since the last executeBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.quavora.veryable.R;

public final class ViewReqsRowBinding extends CardItemBinding {

    /**
     * Maps layout ids to slot indices in the bindings array. Slot 0 holds the root, which has no
     * entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, and is read and written only while holding this instance's
     * monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.card_view, 1);
        VIEW_IDS.put(R.id.background_view, 2);
        VIEW_IDS.put(R.id.data_layout, 3);
        VIEW_IDS.put(R.id.header_text, 4);
        VIEW_IDS.put(R.id.sub_header_text, 5);
        VIEW_IDS.put(com.quavora.veryable.R.id.action_text, 6);
        VIEW_IDS.put(R.id.image_lock, 7);
        VIEW_IDS.put(R.id.display_icon, 8);
    }

    public ViewReqsRowBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 covers the root in slot 0 plus the eight mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ViewReqsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches VIEW_IDS: 6 is action_text, 2 is data_layout, 1 is card_view, 8 is
        // display_icon, 4 is header_text, 7 is image_lock and 5 is sub_header_text.
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (LinearLayout) bindings[2],
                (MaterialCardView) bindings[1], (AppCompatImageView) bindings[8], (TextView) bindings[4],
                (AppCompatImageView) bindings[7], (TextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1, and requestRebind schedules the executeBindings call that resets
            // it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    public static ViewReqsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates view_reqs_row and returns the binding class registered for that
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_reqs_row, parent, attachToParent);
    }
}
