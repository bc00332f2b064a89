/*
 * A focus listener whose kind picks one of three targets: a dropdown holder, a unit-data
 * fragment's URL field, or a signup fragment's hint. target must be the object type that matches
 * kind, or the cast in onFocusChange fails. Each branch reacts to gaining or losing focus on its
 * own target's views or state.
 */
package unnamed;

import android.util.Patterns;
import android.view.View;

import com.quavora.veryable.R;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Selects the behavior: 0 means a dropdown holder, 1 means a unit-data fragment, and any other
     * value means a signup fragment.
     */
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int currentKind = this.kind;
        // Zero is View.VISIBLE; the signup branch changes it to GONE when focus is lost.
        int visibility = 0;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                DropdownMenuHolder dropdownMenuHolder = (DropdownMenuHolder) obj;
                // Records the focus state and refreshes the icon. On losing focus it also unchecks
                // the end icon and clears dropdownPopupDirty.
                dropdownMenuHolder.editTextHasFocus = hasFocus;
                dropdownMenuHolder.refreshIconState();
                if (!hasFocus) {
                    dropdownMenuHolder.setEndIconChecked(false);
                    dropdownMenuHolder.dropdownPopupDirty = false;
                    return;
                }
                return;
            case 1:
                UnitDataFragment unitDataFragment = (UnitDataFragment) obj;
                int defaultCode = UnitDataFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(unitDataFragment, "this$0");
                // The URL error is cleared when the field gains focus, when skipUrlValidation
                // holds anything other than FALSE (null included), or when the URL is non-empty
                // and matches Patterns.WEB_URL. Otherwise the warning is shown. For example,
                // losing focus with skipUrlValidation FALSE and an empty URL shows the warning.
                if (hasFocus || !Intrinsics.areEqual(unitDataFragment.getViewModel().skipUrlValidation.getValue(), Boolean.FALSE) || (!Intrinsics.areEqual(unitDataFragment.getViewModel().getUrl(), "") && Patterns.WEB_URL.matcher(unitDataFragment.getViewModel().getUrl()).matches())) {
                    UnitDataBinding binding = unitDataFragment.binding;
                    // A fragment whose binding is still null makes every branch throw
                    // UninitializedPropertyAccessException instead of updating the field.
                    if (binding != null) {
                        binding.urlInputLayout.setErrorEnabled(false);
                        UnitDataBinding binding2 = unitDataFragment.binding;
                        if (binding2 != null) {
                            binding2.urlInputLayout.setError(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    UnitDataBinding binding = unitDataFragment.binding;
                    if (binding != null) {
                        // Error display is enabled before the message is set, so the layout has
                        // room for the warning text.
                        binding.urlInputLayout.setErrorEnabled(true);
                        UnitDataBinding binding2 = unitDataFragment.binding;
                        if (binding2 != null) {
                            binding2.urlInputLayout.setError(unitDataFragment.getString(R.string.valid_url_warning));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                SignupSecondStepFragment signupSecondStepFragment = (SignupSecondStepFragment) obj;
                int code = SignupSecondStepFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(signupSecondStepFragment, "this$0");
                SignupSecondStepBinding signupSecondStepBinding = signupSecondStepFragment.binding;
                if (signupSecondStepBinding != null) {
                    if (!hasFocus) {
                        // Eight is View.GONE, so the focus hint shows only while the input has
                        // focus.
                        visibility = 8;
                    }
                    signupSecondStepBinding.focusHint.setVisibility(visibility);
                    SignupSecondStepBinding signupSecondStepBinding2 = signupSecondStepFragment.binding;
                    if (signupSecondStepBinding2 != null) {
                        // The input's error is cleared on both gaining and losing focus.
                        signupSecondStepBinding2.inputLayout.setError((CharSequence) null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
