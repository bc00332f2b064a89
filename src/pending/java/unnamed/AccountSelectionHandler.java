/*
 * Updates the send-money screen's destination section when an account selection result arrives. A
 * non-null account installs a change-account action, hides the hint and shows the bank line and
 * the holder name. A null account installs an add-account action, shows the hint and hides both
 * account views. Either branch ends by asking the fragment to recompute whether submit is enabled.
 */
package unnamed;

import android.widget.TextView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.accounts.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSelectionHandler extends LambdaBase implements Function1 {

   public final SendMoneyFragment arg0fragment;

   public AccountSelectionHandler(SendMoneyFragment fragment) {
      super(1);
      this.arg0fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument may be null, meaning no account is selected; that case takes the add-account
      // branch.
      Account account = (Account)arg;
      SendMoneyFragment fragment = this.arg0fragment;
      if (account != null) {
         fragment.setDestinationAction(new ChangeAccountAction(fragment));
         TransferSendBinding binding = fragment.binding;
         // The fragment's binding is re-read before each view access, and a null binding throws,
         // so this must only run while the fragment's view exists.
         if (binding == null) {
            NullGuards.throwUninitialized("binding");
            throw null;
         }

         TextView hintView = binding.destinationHint;
         NullGuards.checkExpression(hintView, "binding.destinationHint");
         ViewAndMapUtilsKt.gone(hintView);
         TransferSendBinding accountBinding = fragment.binding;
         if (accountBinding == null) {
            NullGuards.throwUninitialized("binding");
            throw null;
         }

         // Fills the account_name_w_num resource's two placeholders with the bank and the last
         // four digits of the account number.
         String accountText = fragment.getString(
            R.string.account_name_w_num,
            account.getBank(), account.getAccountNumberLast4()
         );
         TextView accountView = accountBinding.destinationAccount;
         accountView.setText(accountText);
         ViewAndMapUtilsKt.visible(accountView);
         binding = fragment.binding;
         if (binding != null) {
            TextView holderView = binding.destinationHolder;
            holderView.setText(account.getName());
            ViewAndMapUtilsKt.visible(holderView);
         } else {
            NullGuards.throwUninitialized("binding");
            throw null;
         }
      } else {
         fragment.setDestinationAction(new AddAccountAction(fragment));
         TransferSendBinding binding = fragment.binding;
         if (binding == null) {
            NullGuards.throwUninitialized("binding");
            throw null;
         }

         TextView hintView = binding.destinationHint;
         NullGuards.checkExpression(hintView, "binding.destinationHint");
         ViewAndMapUtilsKt.visible(hintView);
         binding = fragment.binding;
         if (binding == null) {
            NullGuards.throwUninitialized("binding");
            throw null;
         }

         TextView accountView = binding.destinationAccount;
         NullGuards.checkExpression(accountView, "binding.destinationAccount");
         ViewAndMapUtilsKt.gone(accountView);
         binding = fragment.binding;
         if (binding == null) {
            NullGuards.throwUninitialized("binding");
            throw null;
         }

         TextView holderView = binding.destinationHolder;
         NullGuards.checkExpression(holderView, "binding.destinationHolder");
         ViewAndMapUtilsKt.gone(holderView);
      }

      int zeroValue = SendMoneyFragment.ZERO_VALUE;
      // Runs after both branches, so the submit state reflects whichever destination action was
      // just installed.
      fragment.updateSubmitEnabled();
      return Unit.INSTANCE;
   }
}
