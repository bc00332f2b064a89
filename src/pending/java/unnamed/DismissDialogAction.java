/*
 * No-argument callback that dismisses the holder's dialog. The dialog field is read when the
 * callback is invoked, not when it is constructed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction extends LambdaBase implements Function0 {
   public final DialogHolder<Object> dialogHolder;

   public DismissDialogAction(DialogHolder<Object> dialogHolder) {
      super(0);
      this.dialogHolder = dialogHolder;
   }

   @Override
   public final Object invoke() {
      this.dialogHolder.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
