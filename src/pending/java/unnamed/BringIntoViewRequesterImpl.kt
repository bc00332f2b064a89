package unnamed

class BringIntoViewRequesterImpl : BringIntoViewRequester {

    /**
     * Each registered node is asked in turn, in insertion order, and each request suspends until
     * it finishes.
     */
    val responders = mutableVectorOf<BringIntoViewResponderNode>()

    /** Asks the parent responder of every registered node, in turn, to bring [rect] into view. */
    override suspend fun bringIntoView(rect: Rect?) {
        responders.forEach { responder ->
            val responderLocal = responder.currentValueOf(LocalBringIntoViewResponder)
                // Fall back to the node's own responder when none is provided.
                ?: responder.defaultResponder

            val coordinates = responder.layoutCoordinates()
            // A node that has no layout coordinates yet is skipped, and the loop goes on to the
            // next responder.
            if (coordinates != null) {
                responderLocal.bringChildIntoView(coordinates, BringIntoViewRectProvider(rect, responder))
            }
        }
    }
}
