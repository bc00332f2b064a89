/*
 * Binds layout/fragment_signup_first_step, turning eight views found by id into public fields. A
 * SignupViewModel set through setSignupViewModel or setVariable links the first name, last name,
 * email and password fields to the view model's MutableLiveData values. The link is made by hand
 * rather than in executeBindings: each field is filled once from its value, and a text listener
 * writes edits back. The binding pass itself only clears dirtyFlags, and onFieldChange observes
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_signup_first_step (fragment signup first step): looks its views up by id; it has no bound expressions.
 */
public class FragmentSignupFirstStepBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of signupViewModel: its position among the layout's variables. */
    static final int BR_signupViewModel = 1;

    public final ScrollView baseLayout;
    public final TextInputLayout firstName;
    public final TextInputLayout lastName;
    public final TextInputLayout email;
    public final TextInputLayout password;
    public final VryActionButton buttonNext;
    public final FragmentContainerView googleButtonLayout;
    public final VryActionButton loginButton;
    protected SignupViewModel mSignupViewModel;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.base_layout, 1);
        viewsWithIds.put(R.id.first_name, 2);
        viewsWithIds.put(R.id.last_name, 3);
        viewsWithIds.put(R.id.email, 4);
        viewsWithIds.put(R.id.password, 5);
        viewsWithIds.put(R.id.button_next, 6);
        viewsWithIds.put(R.id.google_button_layout, 7);
        viewsWithIds.put(R.id.login_button, 8);
    }

    public FragmentSignupFirstStepBinding(DataBindingComponent component, View root) {
        // There are 9 slots: the root at 0 and the ids from the static block at 1 to 8, which the
        // casts in the private constructor read in the same order.
        this(component, root, mapBindings(component, root, 9, null, viewsWithIds));
    }

    private FragmentSignupFirstStepBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.baseLayout = (ScrollView) views[1];
        this.firstName = (TextInputLayout) views[2];
        this.lastName = (TextInputLayout) views[3];
        this.email = (TextInputLayout) views[4];
        this.password = (TextInputLayout) views[5];
        this.buttonNext = (VryActionButton) views[6];
        this.googleButtonLayout = (FragmentContainerView) views[7];
        this.loginButton = (VryActionButton) views[8];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SignupViewModel getSignupViewModel() {
        return mSignupViewModel;
    }

    
    /**
     * The model is stored before the null check, so passing null clears what getSignupViewModel
     * returns and links no field.
     */
    public void setSignupViewModel(SignupViewModel signupViewModel) {
        this.mSignupViewModel = signupViewModel;
        if (signupViewModel == null) return;
        twoWay(firstName, signupViewModel.firstName);
        twoWay(lastName, signupViewModel.lastName);
        twoWay(email, signupViewModel.email);
        twoWay(password, signupViewModel.password);
    }

    /** The field shows the view model's value and writes each edit back to it. */
    private static void twoWay(TextInputLayout layout, MutableLiveData<String> value) {
        // getEditText is null when the layout has no edit text child, and that field is then left
        // unlinked.
        android.widget.EditText edit = layout.getEditText();
        if (edit == null) return;
        // The field is filled before the listener is added, so this initial fill isn't written
        // back. A null value shows as an empty field.
        edit.setText(value.getValue());
        edit.addTextChangedListener(new ClickListenerBase() {
            @Override
            public void onChange() {
                String text = edit.getText().toString();
                // Only changed text is written. For example, with a value of "Ann" and a field
                // reading "Anna", the value becomes "Anna", while matching text is skipped. A null
                // value counts as different from any text, so the first edit replaces it.
                if (!text.equals(value.getValue())) value.setValue(text);
            }
        });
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
        // Id 1 is the only variable. Its value is cast to SignupViewModel, so another type throws
        // ClassCastException, while null goes through setSignupViewModel and links nothing.
        if (BR_signupViewModel == variableId) {
            setSignupViewModel((SignupViewModel) variable);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static FragmentSignupFirstStepBinding bind(View view) {
        return (FragmentSignupFirstStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_signup_first_step);
    }

    public static FragmentSignupFirstStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent; with false, parent still supplies
        // the root's layout parameters.
        return (FragmentSignupFirstStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_first_step, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignupFirstStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
