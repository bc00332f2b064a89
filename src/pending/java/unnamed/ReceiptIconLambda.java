/*
 * Fills a LinearLayout from a MessageReceiptView. When view.d.a.c is true it adds view.c first,
 * then always adds view.b, so the optional child comes before the other.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class ReceiptIconLambda extends km5 implements Function1 {
   public final MessageReceiptView receiptView;

   public ReceiptIconLambda(MessageReceiptView receiptView) {
      super(1);
      this.receiptView = receiptView;
   }

   @Override
   public final Object invoke(Object o) {
      ViewGroup group = (LinearLayout)o;
      g65.f(group, "$this$formatIconView");
      MessageReceiptView view = this.receiptView;
      if (view.d.a.c) {
         group.addView(view.c);
      }

      group.addView(view.b);
      return Unit.INSTANCE;
   }
}
