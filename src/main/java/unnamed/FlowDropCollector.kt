/*
 * Swallows the first dropCount emitted values and counts them in the shared IntRef, then forwards
 * every later value, nulls included, to downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FlowDropCollector<T>(
    private val counter: Ref.IntRef,
    private val dropCount: Int,
    private val downstream: FlowCollector<T?>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (counter.element < dropCount) {
            counter.element += 1
        } else {
            downstream.emit(value)
        }
    }
}
