/*
 * Pages reach this by casting their activity; an activity that does not implement it gets no call.
 */
package unnamed

/** The W-9 wizard's host (`TaxFormActivity`): a page done moves to the next. */
interface TaxFormNavigator {
    fun goToNextPage()
}
