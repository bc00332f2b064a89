/*
 * Fills FragmentEmergencyContactListBinding's view fields by walking the inflated tree for five
 * ids, then tags the root and queues one rebind. The layout has no expressions, variables or
 * observed fields. So executeBindings only clears the flags, setVariable refuses every id, and
 * onFieldChange reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/fragment_emergency_contact_list (fragment emergency contact list): looks its views up by id; it has no bound expressions.
 */
public final class FragmentEmergencyContactListBindingImpl extends FragmentEmergencyContactListBinding {
    /**
     * Indexes 1 to 5 must match the order of the casts passed to the superclass constructor; slot
     * 0 is reserved for the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.emergency_contacts_list, 1);
        viewsWithIds.put(R.id.no_emergency_contacts_checkbox, 2);
        viewsWithIds.put(R.id.add_new_contact_button, 3);
        viewsWithIds.put(R.id.error_view, 4);
        viewsWithIds.put(R.id.emergency_contact_bottom_panel, 5);
    }

    public FragmentEmergencyContactListBindingImpl(DataBindingComponent component, View root) {
        // 6 is the root plus five views. For example, add_new_contact_button has index 3, so
        // views[3] becomes addNewContactButton as a VryActionButton.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentEmergencyContactListBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // A view whose class differs from its cast makes construction throw ClassCastException.
        // The 0 tells the library that no observable fields are watched.
        super(component, root, 0, (ShimmerRecyclerView) views[1], (CheckBox) views[2], (VryActionButton) views[3], (VryEmptyDataView) views[4], (com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel) views[5]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Ends construction with the flags at 1 and one rebind requested.
        invalidateAll();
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
        // No variable ids are declared, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields no change can arrive, so the method never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass; after it hasPendingBindings returns false until
            // the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
