/*
 * Data binding for the drop-down layout. The public constructor maps three views from the inflated
 * root, passes the text view and the input layout to the base class, then marks itself dirty so a
 * first rebind is scheduled. There are no bound expressions, so executeBindings just clears the
 * flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;

public final class LayoutVeryableDropDownBinding extends DropDownBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at -1, which hasPendingBindings already reports as pending before invalidateAll
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.vry_drop_down_list, 1);
        VIEWS_WITH_IDS.put(R.id.filled_vry_drop_down, 2);
    }

    public LayoutVeryableDropDownBinding(DataBindingComponent component, View view) {
        // mapBindings fills a three-slot array: slot 0 holds the root and slots 1 and 2 hold the
        // views whose ids are listed in VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 3, null, VIEWS_WITH_IDS));
    }

    private LayoutVeryableDropDownBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 2 must be the AutoCompleteTextView and slot 1 the TextInputLayout, otherwise these
        // casts throw. After the super call, the root's tag is cleared so that setRootTag can
        // store this binding on it.
        super(view, (AutoCompleteTextView) views[2], (TextInputLayout) views[1], component);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings as soon as construction has finished.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
