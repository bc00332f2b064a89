/*
 * Keeps a scroll indicator in step with a list. Each new snapshot of scroll info, paired with the
 * negated offset of the first visible item, updates sizes, the visible index range, the start and
 * end flags, and the indicator position.
 */
package unnamed

suspend fun ScrollIndicatorCoroutine(
    scrollState: ScrollState,
    indicatorState: ScrollIndicatorState
) = transformFlow(snapshotFlow {
    // Negation makes a first item scrolled past the top count positive. With no visible items the
    // value is 0.
    scrollState.scrollInfoState.value.let { it to -(it.visibleItems().firstOrNull()?.offset() ?: 0) }
}).collect { (scroll, firstVisibleItemScrollOffset) ->
    with(indicatorState) {

        contentSize = scroll.contentSize()
        viewportSize = scroll.viewportSize().toInt()
        val scrollOffset = scrollOffset

        if (scroll.visibleItems().isNotEmpty()) {
            firstItemSize = scroll.visibleItems().first().size
            lastItemSize = scroll.visibleItems().last().size
            lastItemOffset = scroll.visibleItems().last().offset()
            visibleRange =  scroll.visibleItems().run { first().index..last().index }
            // The length tracks the visible share. For example, 5 of 20 items in a 400-pixel
            // viewport gives 5/20*400 = 100.
            if ((atEnd && !atStart) || scrollOffset.value == 0) {
                scrollOffset.value = if (contentSize == 0) 0 else
                    ((visibleRange.last - visibleRange.first + 1) / contentSize.toFloat() * viewportSize).toInt()
            }
        }
        // With 20 items and last index 19, the remainder is 0, so atEnd is true. Empty content
        // counts as both start and end.
        atEnd = if (contentSize != 0) ((contentSize - (visibleRange.last + 1))
                .toFloat() / contentSize * viewportSize).toInt() == 0 else true
        atStart =
            if (contentSize != 0) (visibleRange.first / contentSize.toFloat() * viewportSize)
                .toInt() == 0 else true
        // Waits for nonzero end-item sizes, which also keeps the divisions below from dividing by
        // zero.
        if (lastItemSize == 0 || firstItemSize == 0 ) return@with
        indicatorPosition.value = if (atEnd) startOffset + indicatorSize +
                (viewportSize - lastItemOffset) * (viewportSize - scrollOffset.value -
                        startOffset - indicatorSize) / lastItemSize else {

            startOffset = if (contentSize != 0)
                (visibleRange.first / contentSize.toFloat() * viewportSize).toInt() else 0
            // Indicator size scaled by how far the first visible item is scrolled
            indicatorSize = (if (contentSize != 0)
                (1f / contentSize * viewportSize).toInt() else 0) * firstVisibleItemScrollOffset / firstItemSize

            startOffset + indicatorSize
        }
    }
}
