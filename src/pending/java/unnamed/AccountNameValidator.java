/*
 * Handles AccountEvents for AddAccountManualFragment as a Function1 callback. Events are acted on
 * only while the fragment's defaultSelected is false. A FailedCreate shows the error view and
 * stops the submit button's loading state. A SuccessfulCreate notifies the listener with an
 * AccountCreatedToast and then dismisses the fragment. Other events are ignored, and every call
 * returns Unit.
 */
package unnamed;

import android.widget.TextView;

import com.quavora.veryable.models.vault.accounts.AccountEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountNameValidator extends LambdaBase implements Function1 {
  public final AddAccountManualFragment fragment;

  public AccountNameValidator(AddAccountManualFragment addAccountManualFragment) {
    super(1);
    this.fragment = addAccountManualFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    AccountEvents accountEvents = (AccountEvents) obj;
    AddAccountManualFragment addAccountManualFragment = this.fragment;
    if (!addAccountManualFragment.defaultSelected) {
      boolean z = accountEvents instanceof AccountEvents.FailedCreate;
      AddAccountManualFragment addAccountManualFragment2 = this.fragment;
      if (z) {
        // The binding must be set before events arrive; if it is null, throwUninitialized is
        // called with "binding".
        ProfileFormBinding2 profileFormBinding2 = addAccountManualFragment2.binding;
        if (profileFormBinding2 == null) {
          NullChecks.throwUninitialized("binding");
          throw null;
        }
        TextView tvError = profileFormBinding2.errorView;
        NullChecks.checkExpressionNotNull(tvError, "binding.errorView");
        ViewAndMapUtilsKt.visible(tvError);
        ProfileFormBinding2 profileFormBinding22 = addAccountManualFragment2.binding;
        if (profileFormBinding22 != null) {
          // Stopping the loading state lets the user submit again after the error is shown.
          profileFormBinding22.submitButton.stopLoading();
        } else {
          NullChecks.throwUninitialized("binding");
          throw null;
        }
      } else if (accountEvents instanceof AccountEvents.SuccessfulCreate) {
        // addAccountManualFragment and addAccountManualFragment2 both refer to this.fragment, so
        // the same fragment is notified and then dismissed.
        addAccountManualFragment2.notifyListener(new AccountCreatedToast(addAccountManualFragment2, accountEvents));
        addAccountManualFragment.dismiss();
      }
    }
    return Unit.INSTANCE;
  }
}
