/*
 * Reacts to a payment status value by refreshing the payouts dashboard, but only when the status
 * is non-null and the fragment's view model reports ready.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentStatusHandler extends LambdaBase implements Function1 {
    public final PayoutsDashboardFragment owner;

    public PaymentStatusHandler(PayoutsDashboardFragment payoutsDashboardFragment) {
        super(1);
        this.owner = payoutsDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((DashboardViewModel.PaymentStatus) obj) != null) {
            int defaultState = PayoutsDashboardFragment.DEFAULT_STATE;
            PayoutsDashboardFragment payoutsDashboardFragment = this.owner;
            // A status that arrives before the view model is ready is ignored, not queued. The
            // next status after readiness triggers the refresh.
            if (payoutsDashboardFragment.getViewModel().isReady) {
                this.owner.updatePayoutsUi();
            }
        }
        // Returns Unit whether or not an update ran.
        return Unit.INSTANCE;
    }
}
