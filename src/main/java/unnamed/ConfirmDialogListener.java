/*
 * Click listener that calls the stored onConfirm callback and then dismisses the dialog. Type 0
 * and every other type take the same two steps, and the clicked button index is not read.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
   public final int type;
   public final Function0 onConfirm;
   public ConfirmDialogListener(int type,Function0 function) {
      super();
      this.type = type;
      this.onConfirm = function;
   }

   @Override
   public void onClick(DialogInterface dialog, int i) {
      switch (type) {
         case 0: {
            onConfirm.invoke();
            dialog.dismiss();
            break;
         }
         default: {
            onConfirm.invoke();
            dialog.dismiss();
            break;
         }
      }
   }
}
