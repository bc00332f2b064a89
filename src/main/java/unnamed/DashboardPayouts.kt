/*
 * Loads one page of payouts into the dashboard view model, either replacing the held payouts or
 * appending to them when updating, and moves the load state to loading, data or error.
 */
package unnamed

import com.quavora.veryable.models.payouts.Payout
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.payouts.PayoutRepo

internal suspend fun DashboardViewModel.fetchPayouts(
  pageNumber: Int,
  isHidden: Boolean,
  updating: Boolean,
) {
  params["offset"] = pageNumber

  // The loading state is shown only for a visible first load.
  if (!isHidden && !updating) {
    _loadState.value = DashboardViewModel.State.LOADING
  }

  val result = PayoutRepo.getPayout(params)
  if (result is MSResponse.VSuccess) {
    if (!updating) {
      payouts.value = result.data
    } else {
      // When appending, the new page goes onto a copy of the current list; if nothing is loaded
      // yet, payouts stays null.
      val payoutsVal = payouts.value
      val payoutsTemp: MutableList<Payout>? = payoutsVal?.payouts?.toMutableList()
      payoutsTemp?.addAll(result.data?.payouts ?: emptyList())
      payouts.value = payouts.value?.copy(payouts = payoutsTemp ?: arrayListOf())
    }

    _loadState.value = DashboardViewModel.State.DATA
  } else if (result is MSResponse.VError) {
    _loadState.value = DashboardViewModel.State.ERROR
  }
}
