/*
 * Passes segments[1] and aq3.a to b.j; needs at least two segments.
 */
package unnamed

suspend fun DeepLinkHandler.processSegments(segments: List<String>) {
    b.j(
        segments[1],
        aq3.a
    )
}
