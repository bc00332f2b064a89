/*
 * Either a chat call's value or the throwable that ended it.
 */
package unnamed

/** The outcome of a chat call (stand-in, see StreamChatClient): its value, or what failed. */
sealed class QueryChannelsResult {
    class Success(val value: Any?) : QueryChannelsResult()

    class Failure(val error: Throwable) : QueryChannelsResult()
}
