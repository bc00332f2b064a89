/*
 * Gives status screens one type for a fetch's outcome and one value to bind from it, plus the pass
 * rule for a background check.
 */
package unnamed

/**
 * The outcome of a status fetch as a screen shows it (read by the background
 * check status step): the data fetched, a failure with its errors, or an error.
 */
sealed class ResponseStatus<out T> {
    class Success<T>(val data: T?) : ResponseStatus<T>()
    class Failure(val errorsList: List<Any>) : ResponseStatus<Nothing>()
    object Error : ResponseStatus<Nothing>()

    /** What the screen binds: the data fetched, none for a failure or an error. */
    fun processed(): Any? = (this as? Success)?.data
}

/** The checks the status screens make on what they fetched. */
object DataValidator {
    /** A background check passes once it is clear. */
    @JvmStatic
    fun isBgCheckPassed(bgCheck: com.quavora.veryable.models.bgcheck.BgCheck): Boolean =
        bgCheck.status == com.quavora.veryable.models.bgcheck.BackgroundCheckStatus.CLEAR
}
