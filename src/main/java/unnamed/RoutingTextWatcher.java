/*
 * Checks the routing field of the manual add-account form on every edit. Each change first
 * refreshes the fragment's submit state. It then clears the field's error if the text is exactly
 * nine characters long, or shows the routing error string otherwise. Only afterTextChanged does
 * anything; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavora.veryable.R;

public final class RoutingTextWatcher implements TextWatcher {
    public final AddAccountManualFragment fragment;

    public RoutingTextWatcher(AddAccountManualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AddAccountManualFragment fragment = this.fragment;
        // Runs before the length check, so the submit state is recomputed on every edit, including
        // edits that leave the field invalid.
        AddAccountManualFragment.Companion.updateSubmitState(fragment);
        // A routing number has exactly nine digits.
        if (s != null && s.length() == 9) {
            DialogAddAccountManualBinding binding = fragment.binding;
            // If the watcher fires before binding is assigned, this throws
            // UninitializedPropertyAccessException instead of failing later with a
            // NullPointerException.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.routingLayout.setErrorEnabled(false);
            }
        } else {
            // Reached for null text or any length other than nine, e.g. eight characters left
            // after a deletion. The check counts characters, so non-digits are not rejected here.
            DialogAddAccountManualBinding binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.routingLayout.setError(
                        fragment.getString(R.string.accounts_error_routing));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s,
                                         int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s,
                                     int start, int before, int count) {
    }
}
