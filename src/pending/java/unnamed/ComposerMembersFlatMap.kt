/*
 * Flat-maps each channel state into the collector by emitting everything from its members flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

val ComposerMembersFlatMap: suspend FlowCollector<Any?>.(ChannelState) -> Unit = { emitAll(it.members) }
