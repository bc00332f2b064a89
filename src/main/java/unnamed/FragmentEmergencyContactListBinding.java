/*
 * Declares the five views of fragment_emergency_contact_list as final fields that the protected
 * constructor sets once: the shimmer list, the checkbox, the add button, the error view and the
 * bottom panel. It has no variables or binding logic of its own; a subclass looks the views up by
 * id and passes them in. The static bind and inflate calls ask the library for the binding
 * registered for this layout and cast it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views of layout/fragment_emergency_contact_list (fragment emergency contact list); FragmentEmergencyContactListBindingImpl binds them.
 */
public abstract class FragmentEmergencyContactListBinding extends ViewDataBinding {
    public final ShimmerRecyclerView emergencyContactsList;
    public final CheckBox noEmergencyContactsCheckbox;
    public final VryActionButton addNewContactButton;
    public final VryEmptyDataView errorView;
    public final com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel emergencyContactBottomPanel;

    /**
     * Stores each argument unchanged. localFieldCount goes to the library as the number of
     * observable fields the subclass watches.
     */
    protected FragmentEmergencyContactListBinding(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView emergencyContactsList, CheckBox noEmergencyContactsCheckbox, VryActionButton addNewContactButton, VryEmptyDataView errorView, com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel emergencyContactBottomPanel) {
        super(bindingComponent, root, localFieldCount);
        this.emergencyContactsList = emergencyContactsList;
        this.noEmergencyContactsCheckbox = noEmergencyContactsCheckbox;
        this.addNewContactButton = addNewContactButton;
        this.errorView = errorView;
        this.emergencyContactBottomPanel = emergencyContactBottomPanel;
    }

    public static FragmentEmergencyContactListBinding bind(View view) {
        // Throws ClassCastException if the view's binding for this layout id is not of this type.
        return (FragmentEmergencyContactListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emergency_contact_list);
    }

    public static FragmentEmergencyContactListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and builds its binding. When attachToParent is
        // false, parent only supplies layout parameters for the root.
        return (FragmentEmergencyContactListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emergency_contact_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEmergencyContactListBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }
}
