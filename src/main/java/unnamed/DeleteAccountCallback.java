/*
 * Handles the result of a delete-account prerequisites lookup on the account info screen. It hides
 * the delete loader and re-enables the delete row. It then either opens the prerequisites update
 * for account deletion or, when no Prereqs arrived, shows a long generic error snackbar. Each read
 * of binding throws UninitializedPropertyAccessException if the activity hasn't set it.
 */
package unnamed;

import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.features.profile.account.AccountInfoActivity;
import com.quavora.veryable.models.onboarding.Prereqs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountCallback implements Function1<Prereqs, Unit> {
    public final AccountInfoActivity activity;

    public DeleteAccountCallback(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Prereqs prereqs) {
        AccountInfoActivity accountInfoActivity = this.activity;
        ActivityAccountInfoBinding binding = accountInfoActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinKitView spinKitView = binding.deleteAccountLoader;
        Intrinsics.checkNotNullExpressionValue(spinKitView, "binding.deleteAccountLoader");
        // The loader and the row are reset before branching, so both the success path and the null
        // path leave the row clickable again.
        ViewVisibilityKt.gone(spinKitView);
        ActivityAccountInfoBinding binding2 = accountInfoActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.rowDeleteAccount.setClickable(true);
        // A null Prereqs counts as failure. Otherwise the activity's openPrereqsUpdate gets the
        // DELETE_ACCOUNT contact type together with the result.
        if (prereqs != null) {
            accountInfoActivity.openPrereqsUpdate(ContactType.DELETE_ACCOUNT, prereqs);
        } else {
            ActivityAccountInfoBinding rootBinding = accountInfoActivity.binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = rootBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            String string = accountInfoActivity.getString(R.string.error_message_generic);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_message_generic)");
            Snackbar.make(view, string, Snackbar.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
