package unnamed

import io.socket.client.Socket

/**
 * The app's realtime socket (clock events, op-day and assignment updates), as the schedule and the
 * boarding pass use it; null until a connection is made.
 */
object SocketHandler {
    var socket: Socket? = null
}
