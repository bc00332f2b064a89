package unnamed

/** String building shared by the generated JSON adapters' toString. */
object ErrorMessages {
    /** [text] in a builder of [capacity]; [caller] names where it is built. */
    @Suppress("UNUSED_PARAMETER")
    fun build(capacity: Int, text: String, caller: String): String = StringBuilder(capacity).append(text).toString()
}
