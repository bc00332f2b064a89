package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<T>.unreadLabelFlow(source: ChannelStateSource, currentUserId: String) {
    // Collects the source's reads through the unread-label collector bound to this collector.
    emitAll(object : Flow<T> {
        // Each collection reads source.reads through UnreadLabelCollector, which is given the
        // downstream collector and currentUserId; emitAll suspends until reads completes.
        override suspend fun collect(collector: FlowCollector<T>) {
            source.reads.collect(ForwardingCollector(UnreadLabelCollector(collector, currentUserId)))
        }
    })
}
