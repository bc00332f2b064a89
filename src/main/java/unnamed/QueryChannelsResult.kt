package unnamed

/** The outcome of a chat call (stand-in, see StreamChatClient). */
sealed class QueryChannelsResult {
    class Success : QueryChannelsResult()
}
