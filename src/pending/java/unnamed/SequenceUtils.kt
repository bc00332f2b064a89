/*
 * Static helpers that build sequences from an iterator, from nothing, from another sequence or
 * from a seed; the class keeps no state of its own.
 */
package unnamed

open class SequenceUtils : DefaultBaseHolder {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun <T> asSequence(iterator: Iterator<T>): Sequence<T> {
            // constrainOnce makes a second iteration throw IllegalStateException, because every
            // pass would share the same iterator.
            return Sequence { iterator }.constrainOnce()
        }

        @JvmStatic
        fun <T> emptySequence(): Sequence<T> = EmptySequence

        @JvmStatic
        fun ensureRestartable(sequence: Sequence<*>): FlatteningSequence<*, *, *> {
            val iteratorFunction = SequenceIteratorFunction.INSTANCE
            return if (sequence is TransformingSequence<*, *>) {
                // Unwraps a TransformingSequence so its source and transformer go straight into
                // the FlatteningSequence rather than being wrapped a second time.
                FlatteningSequence(sequence.sequence, sequence.transformer, iteratorFunction)
            } else {
                FlatteningSequence(sequence, IdentityFunction.INSTANCE, iteratorFunction)
            }
        }

        @JvmStatic
        fun <T : Any> generateSequenceFrom(seedFunction: () -> T): Sequence<T> {
            // seedFunction supplies the first element and, ignoring the previous one, every
            // element after it.
            return IteratedSequence({ _: T -> seedFunction() }, seedFunction).constrainOnce()
        }

        @JvmStatic
        fun <T> generateSequence(seed: T?, nextFunction: (T) -> T): Sequence<T> {
            return when (seed) {
                // A null seed gives the empty sequence, and nextFunction is never called.
                null -> EmptySequence
                else -> IteratedSequence(nextFunction, { seed })
            }
        }
    }
}
