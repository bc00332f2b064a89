/*
 * Data binding for the view_atm layout, with no variables. The root and three VryLabelValue views
 * are located once by id and handed to AtmItemBinding. dirtyFlags only records whether a rebind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public final class ViewAtmBinding extends AtmItemBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.name, 1);
        idIndexMap.put(R.id.location, 2);
        idIndexMap.put(R.id.surcharge, 3);
    }

    public ViewAtmBinding(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: the root at 0, then name, location and surcharge at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private ViewAtmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the slots in the order 2, 1, 3 (location, name, surcharge).
        // Reordering them here changes which view each AtmItemBinding parameter receives.
        super(
                bindingComponent, root, ((VryLabelValue)bindings[2]),
                ((VryLabelValue)bindings[1]),
                ((VryLabelValue)bindings[3])
        );
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1 and is set to 1 here, so the first pass runs executeBindings.
        // Only executeBindings returns it to 0, and hasPendingBindings reports true for any other
        // value.
        invalidateAll();
    }

    public static ViewAtmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ViewAtmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_atm, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }
}
