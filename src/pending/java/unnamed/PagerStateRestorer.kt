/*
 * Rebuilds a PagerState2 from a list saved as page, offset, page count; the saved count becomes a
 * constant lambda, and other orders or types throw ClassCastException.
 */
package unnamed

object PagerStateRestorer : (List<*>) -> PagerState2 {
  override fun invoke(items: List<*>): PagerState2 = PagerState2(
    initialPage = items[0] as Int,
    initialPageOffset = items[1] as Float
  ) { items[2] as Int }
}
