package unnamed;

import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.features.profile.account.AccountInfoActivity;
import com.quavora.veryable.models.onboarding.Prereqs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the prerequisites fetched before account deletion.
 */
public final class DeleteAccountCallback extends LambdaBase implements Function1 {
    public final AccountInfoActivity activity;

    public DeleteAccountCallback(AccountInfoActivity accountInfoActivity) {
        super(1);
        this.activity = accountInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Prereqs prereqs = (Prereqs) obj;
        AccountInfoActivity accountInfoActivity = this.activity;
        // Loader is hidden and the button re-enabled whether or not the fetch worked.
        ActivityAccountInfoBinding binding = accountInfoActivity.binding;
        if (binding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        SpinKitView spinKitView = binding.deleteAccountLoader;
        Intrinsics.e(spinKitView, "binding.deleteAccountLoader");
        ViewAndMapUtilsKt.gone(spinKitView);
        ActivityAccountInfoBinding binding2 = accountInfoActivity.binding;
        if (binding2 == null) {
            Intrinsics.n("binding");
            throw null;
        }
        binding2.deleteAccountButton.setClickable(true);
        // Prerequisites lead to the update screen for deletion; null means failure and shows a
        // generic error.
        if (prereqs != null) {
            accountInfoActivity.openPrereqsUpdate(AccountAction.DELETE_ACCOUNT, prereqs);
        } else {
            BindingBase rootBinding = accountInfoActivity.binding;
            if (rootBinding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            View view = rootBinding.root;
            Intrinsics.e(view, "binding.root");
            String string = accountInfoActivity.getString(R.string.error_message_generic);
            Intrinsics.e(string, "getString(R.string.error_message_generic)");
            Snackbar.make(view, string, 0).show();
        }
        return Unit.a;
    }
}
