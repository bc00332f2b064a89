/*
 * Handles an operation result on the boarding pass screen. The loading indicator is hidden first.
 * A non-null Op opens a bid-withdraw dialog that carries the op and the "Boarding Pass" source in
 * its arguments. A null result shows a generic error snackbar instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.op.Op;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationResultHandler extends LambdaBase implements Function1 {

   public final BoardingPassFragment arg0fragment;

   public OperationResultHandler(BoardingPassFragment fragment) {
      super(1);
      this.arg0fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      Op op = (Op) arg;
      BoardingPassFragment fragment = this.arg0fragment;
      OpScheduleBindingBase binding = fragment.binding;
      // A null binding throws, so this must only run while the fragment's view exists.
      if (binding == null) {
         NullGuards.throwUninitialized("binding");
         throw null;
      } else {
         binding.loadingIndicator.hide();
         if (op != null) {
            BidWithdrawDialog dialog = new BidWithdrawDialog();
            Bundle arguments = new Bundle();
            arguments.putParcelable("op", op);
            // The dialog reads the source under the key "Withdrawn Via".
            arguments.putString("Withdrawn Via", "Boarding Pass");
            dialog.setArguments(arguments);
            // Shown through the child fragment manager so the dialog is tied to this fragment,
            // with the class name as its tag.
            dialog.show(fragment.getChildFragmentManager(), BidWithdrawDialog.class.getName());
         } else {
            binding = fragment.binding;
            if (binding == null) {
               NullGuards.throwUninitialized("binding");
               throw null;
            }

            View root = binding.root;
            NullGuards.checkExpression(root, "binding.root");
            String message = fragment.getString(R.string.error_message_generic);
            NullGuards.checkExpression(message, "getString(R.string.error_message_generic)");
            // A duration of 0 equals Snackbar.LENGTH_LONG.
            Snackbar.make(root, message, 0).show();
         }

         return Unit.INSTANCE;
      }
   }
}
