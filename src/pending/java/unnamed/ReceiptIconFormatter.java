/*
 * Callback that fills a linear layout from the held receipt view. It adds view c first only when
 * d.a.c is true, then always adds view b.
 */
package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class ReceiptIconFormatter extends Lambda implements Function1 {
    public final MessageReceiptView receiptView;

    public ReceiptIconFormatter(MessageReceiptView receipt) {
        super(1);
        this.receiptView = receipt;
    }

    public final Object invoke(Object p1) {
        LinearLayout linearLayout = (LinearLayout)p1;
        Intrinsics.checkNotNullParameter(linearLayout, "$this$formatIconView");
       
        MessageReceiptView receiptView = this.receiptView;
        if (receiptView.d.a.c) {
            linearLayout.addView(receiptView.c);
        }

        // Because it is added after the optional view, b always ends up last among the views added
        // here.
        linearLayout.addView(receiptView.b);
        
        return Unit.INSTANCE;
    }
}
