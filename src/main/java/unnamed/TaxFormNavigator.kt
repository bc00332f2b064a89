package unnamed

/** The W-9 wizard's host (`TaxFormActivity`, written from it): a page done moves to the next. */
interface TaxFormNavigator {
    fun goToNextPage()
}
