/*
 * The bid states that the op details screen tells apart, from available through completed, rated
 * or disputed.
 */
package unnamed

/** Where the operator's bid on an op stands, as the op details screen shows it (OpDetailsViewModel.refresh). */
enum class BidStatus {
    AVAILABLE, SUBMITTED, ACCEPTED, WITHDRAWN, RATED, COMPLETED_PRE_BACKGROUND, COMPLETED, RATING, INPROGRESS, DISPUTED
}
