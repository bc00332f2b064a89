/*
 * Builds a success message naming the bank of a newly created account. It then sends that message
 * as a local broadcast asking the vault screen for a persistent snackbar. The object is a
 * one-argument function called with the activity. The captured fragment supplies the string
 * resource and the captured events value supplies the bank name.
 */
package unnamed;

import com.quavora.veryable.models.vault.accounts.AccountEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a persistent vault snackbar once a user has successfully added an account.
 */
public final class AccountCreatedToast extends km5 implements Function1 {
    public final AddAccountManualFragment fragment;
    public final AccountEvents events;

    public AccountCreatedToast(AddAccountManualFragment fragment, AccountEvents events) {
        super(1);
        this.fragment = fragment;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an androidx.fragment.app.h activity; any other type makes this cast
        // throw ClassCastException.
        androidx.fragment.app.h activity = (androidx.fragment.app.h) obj;
        g65.f(activity, "atv");
        AddAccountManualFragment addAccountManualFragment = fragment;
        String message = addAccountManualFragment.getString(
                com.quavora.veryable.R.string.accounts_add_success,
                ((AccountEvents.SuccessfulCreate) events).getAccount().getBank());
        LocalBroadcastHelper localBroadcastHelper = LocalBroadcastHelper.INSTANCE;
        localBroadcastHelper.send(activity, VaultBroadcastAction.SHOW_VAULT_PERSISTENT_SNACK,
                ModuloChecks.checkedStringBundle(message, "getString(R.string.accou…success, it.account.bank)", "persistent vault toast message", message));
        // Nothing is returned to the caller beyond Unit; the broadcast is the only effect.
        return Unit.INSTANCE;
    }
}
