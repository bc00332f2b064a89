/*
 * Returns the same shared instance as StreamChatClient.instance() and keeps no state of its own.
 */
package unnamed

/** The chat client the user repository asks for the connected user: the one chat client. */
object StreamClient {
    fun instance(): StreamChatClient = StreamChatClient.instance()
}
