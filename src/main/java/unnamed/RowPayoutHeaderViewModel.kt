/*
 * Implementers get one call per tap, with no arguments and no result.
 */
package unnamed

/** What the payout header row hands its image's taps to (bound as viewModel). */
interface RowPayoutHeaderViewModel {
    fun onActionClick()
}
