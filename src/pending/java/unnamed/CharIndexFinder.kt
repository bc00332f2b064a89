/*
 * Wraps a delimiter search from a start index as a function, pairing the found index with length
 * 1, or returning null for a negative index.
 */
package unnamed

private class CharIndexFinder(private val delimiters: CharArray, private val ignoreCase: Boolean) :
    Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(p1: CharSequence, p2: Int): Pair<Int, Int>? {
        return indexOfDelimiter(p1, p2)
    }

    fun indexOfDelimiter(receiver: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index: Int = indexOf(startIndex, receiver, ignoreCase, delimiters)
        return if (index < 0) null else Pair(index, 1)
    }
}
