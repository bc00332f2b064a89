/*
 * Given a Context, opens the support SDK's messaging screen and then dismisses the captured
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessagingDismissAction extends LambdaBase implements Function1 {

   public final DialogInterface arg0dialog;

   public MessagingDismissAction(DialogInterface dialog) {
      super(1);
      this.arg0dialog = dialog;
   }

   @Override
   public final Object invoke(Object arg) {
      Context context = (Context) arg;
      NullGuards.checkParameter(context, "ct");
      SupportSdk.Companion companion = SupportSdk.Companion;
      companion.getInstance().messaging.showMessaging(context);
      // Dismissal comes after showMessaging, so the dialog stays open if opening messaging throws.
      this.arg0dialog.dismiss();
      return Unit.INSTANCE;
   }
}
