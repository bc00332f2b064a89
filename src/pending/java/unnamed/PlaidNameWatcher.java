/*
 * Text watcher for a name field: after each edit it stores the text as the name on the screen's
 * plaidInfo and marks the screen's action button invalid when the text is empty, valid otherwise.
 * The before and on-change callbacks do nothing. plaidInfo and binding must both be set on the
 * screen before the first edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavora.veryable.models.vault.accounts.CreateAccountParams;

public final class PlaidNameWatcher implements TextWatcher {
    public final AccountDetailsScreen screen;

    public PlaidNameWatcher(AccountDetailsScreen accountDetailsScreen) {
        this.screen = accountDetailsScreen;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AccountDetailsScreen accountDetailsScreen = this.screen;
        CreateAccountParams.PlaidBankAccountParam plaidBankAccountParam = accountDetailsScreen.plaidInfo;
        if (plaidBankAccountParam != null) {
            // String.valueOf with a null Editable stores the text "null".
            plaidBankAccountParam.setName(String.valueOf(s));
            if (FormatUtils.areEqual(s != null ? Integer.valueOf(s.length()) : null, 0)) {
                ScreenBinding screenBinding = accountDetailsScreen.binding;
                if (screenBinding != null) {
                    screenBinding.actionButton.setInvalid(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // If the preceding call returns, throw null raises a NullPointerException, so
                    // a missing binding always stops the method.
                    throw null;
                }
            } else {
                ScreenBinding screenBinding2 = accountDetailsScreen.binding;
                if (screenBinding2 != null) {
                    screenBinding2.actionButton.setInvalid(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("plaidInfo");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
