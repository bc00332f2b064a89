/*
 * Focus listener shared by two signup fragments, with kind choosing which one owner is. Kind 0
 * validates the first name on the first step. Any other kind clears the code error on the second
 * step. owner must be the fragment that matches kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.R;

public final class SecondFieldFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BaseFragment owner;

    public SecondFieldFocusListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        BaseFragment owner = this.owner;
        switch (kind) {
            case 0:
                SignupFirstStepFragment this$0 = (SignupFirstStepFragment) owner;
                int stable = SignupFirstStepFragment.$stable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The error appears only when focus leaves a field with an invalid name. Gaining
                // focus, or a valid name, clears it, so the field is not flagged while being
                // edited.
                if (!hasFocus && !this$0.isFirstNameValid()) {
                    SignupFirstStepBinding binding = this$0.binding;
                    // binding is null before the fragment's view is bound, and reading it then
                    // throws, so this listener must fire only while the view exists.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.firstNameLayout.setErrorEnabled(true);
                    SignupFirstStepBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.firstNameLayout.setError(this$0.getResources().getString(R.string.login_error_first_name));
                } else {
                    SignupFirstStepBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.firstNameLayout.setError(null);
                    SignupFirstStepBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.firstNameLayout.setErrorEnabled(false);
                }
                return;
            default:
                // Every kind other than 0 is treated as the second step.
                SignupSecondStepFragment this$02 = (SignupSecondStepFragment) owner;
                int stable2 = SignupSecondStepFragment.$stable;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SignupSecondStepBinding secondBinding = this$02.binding;
                if (secondBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any focus change, gained or lost, clears the code error; no validation happens
                // here.
                secondBinding.codeLayout.setError(null);
                return;
        }
    }
}
