/*
 * A one-argument function that takes a Context and shows a Material alert dialog saying the
 * account already exists, then returns Unit. The dialog's title, message and button labels come
 * from the signup fragment's strings. Its login, reset-password and cancel buttons are wired to
 * listeners, and the first two of these listeners get that fragment.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountExistsDialogAction
extends LambdaBase
implements Function1 {
    public final SignupFragment fragment;

    public AccountExistsDialogAction(SignupFragment signupFragment) {
        // The 1 passed to the base class is this function's arity, matching the single Context
        // argument.
        super(1);
        this.fragment = signupFragment;
    }

    @Override
    public Object invoke(Object object) {
        // If the argument is not a Context, this cast throws ClassCastException before any dialog
        // is built.
        Context ctx = (Context)object;
        g65.f(ctx, "ctx");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx);
        Fragment host = this.fragment;
        // The cancel label comes from getText, which returns a CharSequence, while the other
        // labels use getString. The chain ends in show(), so the dialog appears as soon as the
        // function is invoked.
        builder.setTitle(host.getString(com.quavora.veryable.R.string.signup_error_title_account_exists)).setMessage(host.getString(com.quavora.veryable.R.string.signup_error_message_account_exists)).setPositiveButton(host.getString(com.quavora.veryable.R.string.login), new FragmentButtonListener(host, 3)).setNegativeButton(host.getString(com.quavora.veryable.R.string.button_reset_password), new DialogDismissListener(host, 2)).setNeutralButton(host.getText(com.quavora.veryable.R.string.button_cancel), new CancelButtonListener()).show();
        return Unit.INSTANCE;
    }
}
