/*
 * Wraps turning a sequence into its iterator as a one-argument function object, shared through a
 * single companion instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class SequenceIteratorFunction(arity: Int = 1) : Lambda<Iterator<Any?>>(arity), (Sequence<Any?>) -> Iterator<Any?> {
    override operator fun invoke(it: Sequence<Any?>) = it.iterator()
    companion object {
        val instance = SequenceIteratorFunction(1)
    }
}
