/*
 * Collects selection gestures within this pointer input scope for the given controller.
 */
package unnamed

private suspend fun PointerInputScope.selectionModifierCollector(selectionController: SelectionController) {
    collectSelection(selectionController)
}
