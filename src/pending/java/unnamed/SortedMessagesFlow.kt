package unnamed

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a [Flow] containing the current thread messages state as a collection
 * into a [Flow] containing the sorted list of [Message].
 *
 * @param upstream The [MessageMapValuesFlow] containing the collection of the current thread messages state.
 */
internal class SortedMessagesFlow(
    private val upstream: MessageMapValuesFlow,
) : Flow<List<Message>> {

    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        // Every collection from upstream is sorted before it reaches the collector.
        upstream.collect(SortedMessagesCollector(collector))
    }

    /**
     * Sorts the collection of [Message] prior to emitting it to
     * the downstream collector.
     */
    private class SortedMessagesCollector(
        private val downstream: FlowCollector<List<Message>>,
    ) : FlowCollector<Collection<Message>> {

        override suspend fun emit(value: Collection<Message>) {
            // sortedWith is stable and returns a new list, so messages with equal times keep their
            // map iteration order.
            downstream.emit(value.sortedWith(MessageCreatedAtComparator()))
        }
    }
}
