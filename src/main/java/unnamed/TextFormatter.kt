/*
 * Every append-style method delegates to closeWith, so they differ only in name, and @JvmStatic
 * lets Java call them as statics. StringBuilder.append writes a null value as "null", then the end
 * character is added and the builder's whole text returned. For example, "A(x=" with 3 and ')'
 * gives "A(x=3)".
 */
package unnamed

/**
 * Shared string-building steps of the generated toString() methods: append the last value and the
 * closing character, then return the whole text.
 */
object TextFormatter {

    @JvmStatic
    fun closeWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String = closeWith(builder, value, end)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = closeWith(builder, value, end)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = closeWith(builder, value, end)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String = closeWith(builder, value, end)

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Any?, end: Char): String = closeWith(builder, value, end)

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = closeWith(builder, value, end)

    /**
     * Kotlin's String?.plus turns a null on either side into "null", so concat(null, 5) gives
     * "null5".
     */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
