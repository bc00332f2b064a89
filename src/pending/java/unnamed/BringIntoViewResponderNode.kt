package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BringIntoViewResponderNode(
    var responder: BringIntoViewResponder
) : BringIntoViewChildNode(), BringIntoViewParent {
    // This node is provided to its children as their bring-into-view parent.
    override val providedValues: ModifierLocalMap =
        modifierLocalMapOf(ModifierLocalBringIntoViewParent to this)

    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) {
        /**
         * The bounds reported for the child, translated into this node's coordinates.
         * Null when this node or the child is detached, or when no bounds are reported.
         */
        fun localRect(): Rect? {
            // Recomputed on every call, so callers see the child's current position as earlier
            // scrolling moves it.
            val myCoordinates = layoutCoordinates ?: return null
            if (!childCoordinates.isAttached) return null

            // Get the current bounds of the thing that is responding
            val responderRect = boundsProvider() ?: return null

            // Position of the child relative to this node, without clipping
            val rectInMe = myCoordinates.localBoundingBoxOf(
                sourceCoordinates = childCoordinates,
                clipBounds = false
            )
            // With the child at (10, 20) inside this node, a reported rect (0, 0, 5, 5) becomes
            // (10, 20, 15, 25).
            return responderRect
                .translate(
                    rectInMe.topLeft
                )
        }

        // The child's rect as the responder reports it to the parent.
        val parentRect = {
            localRect()?.let { responder.calculateRectForParent(it) }
        }

        // Both requests run concurrently: the responder handles the child while the ancestor
        // brings this node into view. The enclosing coroutineScope returns only after both finish,
        // and a failure in one cancels the other.
        coroutineScope {
            launch {
                responder.bringChildIntoView(::localRect)
            }
            launch {
                // Falls back to defaultParent when no ancestor provides a parent.
                val parent = ModifierLocalBringIntoViewParent.current ?: defaultParent
                val coordinates = layoutCoordinates ?: return@launch
                parent.bringChildIntoView(coordinates, parentRect)
            }
        }
    }
}
