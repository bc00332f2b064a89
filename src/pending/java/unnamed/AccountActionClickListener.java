/*
 * Handles a click on an account row. A flag fixed at construction picks the path: either show the
 * row's spinner and tell the listener an action has started, or tell it the account was selected.
 * The holder, listener and account are captured once, so each click acts on the same row and
 * account.
 */
package unnamed;

import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavora.veryable.models.vault.accounts.Account;

public final class AccountActionClickListener implements View.OnClickListener {

    public final boolean showLoader;

    public final ItemBindingViewHolder holder;

    public final AccountSelectionListener callback;

    public final Account account;

    public AccountActionClickListener(boolean showLoader, ItemBindingViewHolder holder, AccountSelectionListener callback, Account account) {
        this.showLoader = showLoader;
        this.holder = holder;
        this.callback = callback;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        // Each final field is read into a local before use, so repeated clicks always take the
        // same branch with the same targets.
        boolean showLoader = this.showLoader;
        ItemBindingViewHolder bindingViewHolder = this.holder;
        AccountSelectionListener accountSelectionListener = this.callback;
        Account account = this.account;
        Intrinsics.f(bindingViewHolder, "this$0");
        Intrinsics.f(accountSelectionListener, "$callback");
        Intrinsics.f(account, "$account");
        // With showLoader, the spinner replaces the end icon and the action-started callback runs;
        // otherwise the account is selected directly.
        if (showLoader) {
            AccountRowBinding binding = bindingViewHolder.binding;
            SpinKitView spinKitView = binding.loader;
            Intrinsics.e(spinKitView, "binding.loader");
            ViewAndMapUtilsKt.showView(spinKitView);
            View endIcon = binding.endIcon;
            Intrinsics.e(endIcon, "binding.endIcon");
            // Invisible, not gone, so the row keeps its layout while the loader shows.
            endIcon.setVisibility(4);
            // The listener is notified only after the spinner is shown and the icon is hidden.
            // Nothing here shows the icon again or hides the loader, so that is left to whatever
            // handles the started action.
            accountSelectionListener.onAccountActionStarted(account);
            return;
        }
        accountSelectionListener.onAccountSelected(account);
    }
}
