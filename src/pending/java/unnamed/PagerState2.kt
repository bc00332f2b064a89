package unnamed

class PagerState2(
  initialPage: Int,
  initialPageOffset: Float,
  updatedPageCount: () -> Int,
) : PagerState(
  currentPage = initialPage,
  currentPageOffset = initialPageOffset
) {
  /**
   * The page count is read through state built from the lambda, so it follows later changes to the
   * count.
   */
  val pageCountState = createState(updatedPageCount, statePolicy)

  override val pageCount: Int
    get() = pageCountState.value()

  companion object {
    /** Saves the current page, the page offset and the page count. */
    @JvmField
    val Saver = listSaver(PagerStateSaver, PagerStateRestorer)
  }
}
