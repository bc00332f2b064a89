/*
 * Observer for PayoutW2Res values. Each non-null value refreshes PayoutsDashboardFragment's
 * payouts UI unless the view model's skipUpdate is set, and null values are ignored.
 */
package unnamed;

import com.quavora.veryable.models.payouts.PayoutW2Res;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutW2Observer extends LambdaBase implements Function1
{
    public final PayoutsDashboardFragment fragment;

    public PayoutW2Observer(final PayoutsDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final PayoutW2Res payoutW2Res = (PayoutW2Res)o;
        if (payoutW2Res != null) {
            final int flags = PayoutsDashboardFragment.STATIC_FLAGS;
            // skipUpdate is read on every delivery, so while it stays set, no refresh happens.
            if (!this.fragment.getViewModel().skipUpdate) {
                this.fragment.updatePayoutsUi();
            }
        }
        return Unit.INSTANCE;
    }
}
