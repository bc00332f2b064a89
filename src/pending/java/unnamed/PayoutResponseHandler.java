/*
 * Callback for PayoutRes values on PayoutsDashboardFragment. A non-null response refreshes the
 * payouts UI only when the view model's shouldRefresh is set. A null response does nothing, and
 * every call returns Unit.
 */
package unnamed;

import com.quavora.veryable.models.payouts.PayoutRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutResponseHandler extends LambdaBase implements Function1 {
  public final PayoutsDashboardFragment fragment;

  public PayoutResponseHandler(PayoutsDashboardFragment payoutsDashboardFragment) {
    super(1);
    this.fragment = payoutsDashboardFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    PayoutRes payoutRes = (PayoutRes) obj;
    if (payoutRes != null) {
      int i = PayoutsDashboardFragment.DEFAULT_INDEX;
      PayoutsDashboardFragment payoutsDashboardFragment = this.fragment;
      // The view model is fetched on each response, so the current shouldRefresh value decides.
      if (payoutsDashboardFragment.getViewModel().shouldRefresh) {
        payoutsDashboardFragment.updatePayoutsUi();
      }
    }
    return Unit.INSTANCE;
  }
}
