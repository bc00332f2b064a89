/*
 * Passes null to a on the given node's u and does nothing else.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.OnFocusEventBlock(node: FocusableNode) {
    node.u.a(null)
}
