/*
 * Re-emits every channel member from an upstream ComposerChannelState; other upstream values fail
 * the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitChannelMembers(
    upstreamValue: Any?
) {
    val members = (upstreamValue as ComposerChannelState).channelMembers()

    emitAll(
        members,
    )
}
