/*
 * Appends text into a StringBuilder presized to capacity and null-checks the result, failing with
 * an IllegalStateException whose message is label. All five named variants delegate to build.
 * Capacity only presizes the builder: build(5, "abcdefg", "x") still returns "abcdefg", while a
 * negative capacity throws NegativeArraySizeException.
 */
package unnamed

/**
 * Shared steps of the generated toString() methods: the text is built in a builder of the given
 * capacity; the label names the call in the null check of the result.
 */
object ErrorMessages {

    @JvmStatic
    fun build(capacity: Int, text: String, label: String): String {
        val result: String? = StringBuilder(capacity).append(text).toString()
        return checkNotNull(result) { label }
    }

    @JvmStatic
    fun buildString(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    @JvmStatic
    fun checkedString(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    @JvmStatic
    fun format(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    @JvmStatic
    fun get(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    @JvmStatic
    fun lookup(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    /**
     * Writes into the caller's builder, which keeps the appended text; a null value or end is
     * appended as "null".
     */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Any?): String = builder.append(value).append(end).toString()
}
