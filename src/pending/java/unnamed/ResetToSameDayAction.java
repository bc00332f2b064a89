/*
 * Switches SendMoneyFragment's delivery method back to SAME_DAY: the field changes first, then the
 * option views, the arrival text and the amount display.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetToSameDayAction extends LambdaBase implements Function0 {
    public final SendMoneyFragment fragment;

    public ResetToSameDayAction(SendMoneyFragment fragmentInstance) {
        super(0);
        this.fragment = fragmentInstance;
    }

    @Override
    public final Object invoke() {
        this.fragment.deliveryMethod = SendDateOption.SAME_DAY;
        TransferSendBinding transferSendBinding = this.fragment.binding;
        if (transferSendBinding != null) {
            transferSendBinding.sameDayOption.select();
            TransferSendBinding transferSendBinding2 = this.fragment.binding;
            if (transferSendBinding2 != null) {
                transferSendBinding2.standardOption.clearSelection();
                TransferSendBinding transferSendBinding3 = this.fragment.binding;
                if (transferSendBinding3 != null) {
                    // deliveryMethod is read after the assignment above, so the arrival text
                    // always shows the SAME_DAY label.
                    transferSendBinding3.arrivalInfo.setBody(FormatUtils.format(this.fragment.deliveryMethod.label()));
                    // Runs last, once the field and the views already reflect SAME_DAY.
                    SendMoneyFragment.refreshAmountDisplay(this.fragment);
                    return Unit.INSTANCE;
                }
                Intrinsics.n("binding");
                throw null;
            }
            Intrinsics.n("binding");
            throw null;
        }
        // Every binding read must find a non-null binding; otherwise the action ends in a throw
        // before it finishes.
        Intrinsics.n("binding");
        throw null;
    }
}
