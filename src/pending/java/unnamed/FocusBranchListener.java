/*
 * Handles focus changes for several unrelated screens through one listener class. It picks the
 * handler by an integer branch fixed at construction and casts the stored target to the type that
 * branch expects. Branches 2 to 5 validate a form field when it loses focus, showing an error on
 * the matching input layout if the value fails and clearing it otherwise. Branch 3 also refreshes
 * its activity's form state. Branches 0, 1 and the default hand the target and focus event on to
 * other code. A target of the wrong type fails with ClassCastException at the first focus change.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.plaid.internal.core.plaidstyleutils.PlaidSearchView;
import com.quavora.veryable.R;
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment;
import com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity;
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry;

import java.util.regex.Pattern;

/**
 * Once attached with View.setOnFocusChangeListener, Android calls onFocusChange with the view and
 * true when it gains focus, false when it loses it.
 */
public final class FocusBranchListener
implements View.OnFocusChangeListener {

    /**
     * Selects the handler: 0 through 5 pick explicit cases, and every other value, including
     * negatives, falls to the default case.
     */
    public final int branch;
    /**
     * Untyped so one class can serve every branch; its runtime type must match what the chosen
     * branch casts it to.
     */
    public final Object target;

    public FocusBranchListener(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        int branch = this.branch;
        Object host = this.target;

        switch (branch) {
            case 0:
                // Branch 0 expects an EditText array as target and passes it on together with the
                // view and the focus flag.
                DateSelector.A(((EditText[]) host), view, focus);
                break;
            case 1:
                PlaidSearchView.a((PlaidSearchView) host, view, focus);
                break;
            case 2: {
                // phone number must be complete once the field loses focus
                EmergencyContactFragment fragment = (EmergencyContactFragment) host;
                g65.f(fragment, "this$0");
                // Losing focus with a phone number whose length is not exactly 14 sets the error,
                // so 13 characters fails. Gaining focus always takes the else branch and clears
                // any error.
                if (!focus && fragment.getViewModel().getPhoneNumber().length() != 14) {
                    EmergencyContactBinding binding = fragment.binding;
                    // Each read of binding is checked again; if it is null and g65.n returns,
                    // throw null raises a NullPointerException instead of using the binding.
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    String string = fragment.getString(R.string.signup_error_phone);
                    binding.phoneInputLayout.setError(string);
                    binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.phoneInputLayout.setErrorEnabled(true);
                } else {
                    EmergencyContactBinding binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.phoneInputLayout.setError(null);
                    binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.phoneInputLayout.setErrorEnabled(false);
                }
                break;
            }
            case 3: {
                ThirdPartySignupActivity activity = (ThirdPartySignupActivity) host;
                g65.f(activity, "this$0");
                // Validity comes from the activity's isFirstNameValid, unlike branch 4, which
                // applies its own pattern to the view model's value.
                if (!focus && !activity.isFirstNameValid()) {
                    ThirdPartySignupBinding binding = activity.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.firstNameInputLayout.setErrorEnabled(true);
                    binding = activity.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    String string = activity.getResources().getString(R.string.login_error_first_name);
                    binding.firstNameInputLayout.setError(string);
                } else {
                    ThirdPartySignupBinding binding = activity.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.firstNameInputLayout.setError(null);
                    binding = activity.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.firstNameInputLayout.setErrorEnabled(false);
                }
                // Runs after both outcomes, so the activity's form state is refreshed on every
                // focus change, whether focus was gained or lost.
                activity.refreshFormState();
                break;
            }
            case 4: {
                ActionFragment fragment = (ActionFragment) host;
                g65.f(fragment, "this$0");
                if (!focus && (g65.a(fragment.getViewModel().getFirstName(), "")
                        || !Pattern.compile("([A-Z\u00c0-\u00ff][-a-z ']+[ ]*)+").matcher(fragment.getViewModel().getFirstName()).matches())) {
                    ActionFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.firstNameInputLayout.setErrorEnabled(true);
                    binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    String string = fragment.getResources().getString(R.string.login_error_first_name);
                    binding.firstNameInputLayout.setError(string);
                } else {
                    ActionFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.firstNameInputLayout.setError(null);
                    binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.firstNameInputLayout.setErrorEnabled(false);
                }
                break;
            }
            case 5: {
                LastNameFragment fragment = (LastNameFragment) host;
                g65.f(fragment, "this$0");
                // Same empty check and pattern as the first-name branch, applied to the last name
                // with its own error string and input layout.
                if (!focus && (g65.a(fragment.getViewModel().getLastName(), "")
                        || !Pattern.compile("([A-Z\u00c0-\u00ff][-a-z ']+[ ]*)+").matcher(fragment.getViewModel().getLastName()).matches())) {
                    LastNameBinding binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.lastNameInputLayout.setErrorEnabled(true);
                    binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    String string = fragment.getResources().getString(R.string.login_error_last_name);
                    binding.lastNameInputLayout.setError(string);
                } else {
                    LastNameBinding binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.lastNameInputLayout.setError(null);
                    binding = fragment.binding;
                    if (binding == null) {
                        g65.n("binding");
                        throw null;
                    }
                    binding.lastNameInputLayout.setErrorEnabled(false);
                }
                break;
            }
            // Any branch value outside 0 to 5 lands here and expects a VryOTPEntry target.
            default: {
                VryOTPEntry entry = (VryOTPEntry) host;
                g65.f(entry, "this$0");
                // When the entry's focusHandlingDisabled flag is set, the focus change is ignored
                // entirely.
                if (!entry.focusHandlingDisabled) {
                    entry.updateFocus(focus);
                }
                break;
            }
        }
    }
}
