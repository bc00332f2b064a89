/*
 * Puts the owning SendMoneyFragment back to NORMAL delivery: it selects the standard speed view,
 * clears the express one, shows the NORMAL fee in the total row and refreshes the amount display.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends LambdaBase implements Function0 {
    public final SendMoneyFragment owner;

    public ResetStateAction(SendMoneyFragment sendMoneyFragment) {
        super(0);
        this.owner = sendMoneyFragment;
    }

    @Override
    public final Object invoke() {
        DeliverySpeed normalSpeed = DeliverySpeed.NORMAL;
        SendMoneyFragment sendMoneyFragment = this.owner;
        // deliveryMethod is set before binding is checked, so it changes even if a missing binding
        // makes this throw; the total row later reads its fee from this value.
        sendMoneyFragment.deliveryMethod = normalSpeed;
        TransferSendBinding transferSendBinding = sendMoneyFragment.binding;
        // binding is read again before each step, and a null at any point throws
        // UninitializedPropertyAccessException naming "binding".
        if(transferSendBinding != null) {
            transferSendBinding.standardSpeedView.select();
            TransferSendBinding transferSendBinding1 = sendMoneyFragment.binding;
            if(transferSendBinding1 != null) {
                transferSendBinding1.expressSpeedView.clearSelection();
                TransferSendBinding transferSendBinding2 = sendMoneyFragment.binding;
                if(transferSendBinding2 != null) {
                    transferSendBinding2.totalRow.setBody(FormatUtils.formatCurrency(sendMoneyFragment.deliveryMethod.getFee()));
                    SendMoneyFragment.refreshAmountDisplay(sendMoneyFragment);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
