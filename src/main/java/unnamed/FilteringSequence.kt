/*
 * Lazily yields the items of the wrapped sequence whose predicate result equals expectedMatch, so
 * one class can keep either matches or non-matches. Each iterator looks ahead at most one item,
 * pulling from the source only when hasNext or next finds the state unknown.
 */
package unnamed

class FilteringSequence<T>(private val sequence: Sequence<T>, private val expectedMatch: Boolean, private val predicate: (T) -> Boolean): Sequence<T> {
    override fun iterator(): Iterator<T> {
        return FilteringIterator()
    }

    private
    inner class FilteringIterator: Iterator<T> {
        private val iterator = sequence.iterator()
        // -1 for unknown, 0 for done, 1 for continue
        private var state = -1
        private var nextItem: T? = null

        private fun computeNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == expectedMatch) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) computeNext()
            return state == 1
        }

        override fun next(): T {
            // Calling next without calling hasNext first still works, since the look-ahead also
            // runs here.
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()
            return nextItem.also {
                nextItem = null // to release reference to the old "next"
                state = -1
            } as T
        }
    }
}
