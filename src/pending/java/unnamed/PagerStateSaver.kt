/*
 * Flattens a PagerState2 into page, offset and page count, the exact order PagerStateRestorer
 * reads back by index.
 */
package unnamed

object PagerStateSaver : (SaverScope, PagerState2) -> List<Any> {
  override fun invoke(scope: SaverScope, state: PagerState2): List<Any> = with(scope) {
    listOf(state.currentPage, state.currentPageOffset, state.pageCount)
  }
}
