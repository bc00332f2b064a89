/*
 * Scrolls the lazy layout's semantic state straight to the item at index.
 */
package unnamed

suspend fun LazyLayoutSemanticState.ScrollToIndexCoroutine(index: Int) {
    scrollToItem(index)
}
