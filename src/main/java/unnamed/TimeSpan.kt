/*
 * Wraps a Long treated as an unsigned 64-bit count. Comparison and printing are unsigned, while
 * equality and hashing use the raw bits.
 */
package unnamed

class TimeSpan(private val value: Long) : Comparable<TimeSpan> {
    companion object {
        // Formats the value as an unsigned decimal number
        private fun Long.toUnsignedString(): String {
            return if (this >= 0) this.toString(10)
            else {
                // Unsigned division by 10: quot estimates value/10 and rem falls in 0..19, so one
                // carry corrects both. For -1, quot is 1844674407370955160 and rem is 15, which
                // yields "18446744073709551615".
                val quot = (this ushr 1) / 10 shl 1
                val rem = this - quot * 10
                (quot + if (rem >= 10) 1 else 0).toString(10) + (rem - if (rem >= 10) 10 else 0).toString(10)
            }
        }
    }

    /**
     * Flipping the sign bit maps unsigned order onto signed order, so -1 ranks above 1.
     */
    override fun compareTo(other: TimeSpan): Int = (value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)
    override fun equals(other: Any?): Boolean = (other as? TimeSpan)?.value?.equals(value) ?: false
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toUnsignedString()
}
