@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * A simple collector which collects all values in the flow until the first
 * value matching the predicate, at which point flow collection will be aborted.
 *
 * @param predicate Used to determine when to abort the flow collector.
 * @param holder A reference to hold the value found by the predicate.
 */
internal class FirstValueCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val holder: Ref.ObjectRef<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            // Stored before throwing so the holder is already set when collection stops.
            holder.element = value
            // Aborting with this collector as owner lets the caller tell this stop apart from
            // other aborts.
            throw AbortFlowException(this)
        }
    }
}
