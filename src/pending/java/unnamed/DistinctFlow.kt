/*
 * Emits each upstream value only when its selected key is not equivalent to the last emitted key
 * under areEquivalent. The first value of each collection always passes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The Uninitialized sentinel tells "no key yet" apart from a null key, so a first null key
        // is still emitted; this state is held per collect call.
        var previousKey: Any? = Uninitialized
        upstream.collect { value ->
            val key: Any? = keySelector(value)
            if (previousKey === Uninitialized || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
