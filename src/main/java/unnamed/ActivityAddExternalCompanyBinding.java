/*
 * dirtyFlags records why a rebind is due: 1 means the city LiveData changed, 2 the view model was
 * set, and 4 a full invalidate. executeBindings redoes its single binding whatever bits are set.
 * The city LiveData is registered as local field 0, so its changes come back through
 * onFieldChange. setViewModel is the only way to give the binding its model.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/activity_add_external_company: the city typed goes to viewModel.lastQuery, the
 * company typed to viewModel.companyName, and the chosen city (viewModel.city) shows in its row.
 */
public class ActivityAddExternalCompanyBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, which
     * has no id entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.edittext_city, 2);
        viewsWithIds.put(R.id.layout_edit_city, 3);
        viewsWithIds.put(R.id.text_city, 4);
        viewsWithIds.put(R.id.layout_company, 5);
        viewsWithIds.put(R.id.edittext_company, 6);
        viewsWithIds.put(R.id.search_button, 7);
        viewsWithIds.put(R.id.list_view, 8);
        viewsWithIds.put(R.id.no_data_view, 9);
    }

    public final MaterialToolbar toolbar;
    public final TextInputLayout edittextCity;
    public final LinearLayout layoutEditCity;
    public final TextView textCity;
    public final LinearLayout layoutCompany;
    public final TextInputLayout edittextCompany;
    public final VryActionButton searchButton;
    public final RecyclerView listView;
    public final VryEmptyDataView noDataView;
    protected AddExternalCompanyViewModel viewModel;
    /**
     * Starts at -1, every bit set, so the binding counts as pending before the first pass.
     */
    public long dirtyFlags = -1L;

    public ActivityAddExternalCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ActivityAddExternalCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the city LiveData registered at index 0 in executeBindings.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        toolbar = (MaterialToolbar) bindings[1];
        edittextCity = (TextInputLayout) bindings[2];
        layoutEditCity = (LinearLayout) bindings[3];
        textCity = (TextView) bindings[4];
        layoutCompany = (LinearLayout) bindings[5];
        edittextCompany = (TextInputLayout) bindings[6];
        searchButton = (VryActionButton) bindings[7];
        listView = (RecyclerView) bindings[8];
        noDataView = (VryEmptyDataView) bindings[9];
        setRootTag(root);
        // getEditText is used without a null check, so each TextInputLayout must already contain
        // its EditText.
        edittextCity.getEditText().addTextChangedListener(textTo(true));
        edittextCompany.getEditText().addTextChangedListener(textTo(false));
        // Replaces the initial -1 with 4 and requests the first binding pass.
        invalidateAll();
    }

    /** Writes the text typed into the view model's lastQuery (city) or companyName. */
    private TextWatcher textTo(boolean city) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AddExternalCompanyViewModel model = viewModel;
                // Edits made before setViewModel are dropped, not queued.
                if (model != null) {
                    (city ? model.getLastQuery() : model.getCompanyName()).setValue(s.toString());
                }
            }
        };
    }

    public void setViewModel(AddExternalCompanyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Bits are cleared before the views are read, so a change during this pass sets a bit
            // again and schedules another pass.
            dirtyFlags = 0L;
        }
        MutableLiveData<String> city = viewModel != null ? viewModel.getCity() : null;
        // Moves the observer to the current city LiveData, or drops it when null. LiveData updates
        // reach onFieldChange only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, city);
        // A null model or a null city value clears the text.
        textCity.setText(city != null ? city.getValue() : null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 4.
            dirtyFlags = 4L;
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
        // Only local field 0, the city LiveData, is tracked; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Returning true tells the base class the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused here, so the view model arrives only through setViewModel.
        return false;
    }
}
