package unnamed

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Converts a [StateFlow] containing the current thread messages state
 * into a [Flow] containing a collection of the thread messages.
 *
 * @param upstream The [StateFlow] containing the current thread messages state.
 */
internal class MessageMapValuesFlow(
    private val upstream: StateFlow<Map<String, Message>>,
) : Flow<Collection<Message>> {

    override suspend fun collect(collector: FlowCollector<Collection<Message>>) {
        // The upstream is a StateFlow, so this collect never completes on its own.
        upstream.collect(MessageMapValuesCollector(collector))
    }

    private class MessageMapValuesCollector(
        private val downstream: FlowCollector<Collection<Message>>,
    ) : FlowCollector<Map<String, Message>> {

        override suspend fun emit(value: Map<String, Message>) {
            // Only the messages reach downstream. The ids used as map keys are dropped.
            downstream.emit(value.values)
        }
    }
}
