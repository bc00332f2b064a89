/*
 * Chooses whether a bid is entered as a money amount or as a count of units.
 */
package unnamed

/** What a bid input takes: a money amount or a quantity of units. */
enum class BidType {
    AMOUNT,
    QUANTITY
}
