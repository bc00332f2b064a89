/*
 * Keeps one process-wide Socket.IO socket plus small helpers around it. connect builds the socket
 * on its first call, pointed at the configured API base URL and carrying the session cookie as a
 * header. Later calls reuse that socket and only open it when it is not already connected.
 * ConnectHandler and DisconnectHandler are listeners that only write to the log.
 */
package unnamed

import com.quavora.veryable.R
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.repositories.user.UserRepo
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import android.util.Log
import io.socket.engineio.client.transports.Polling

/**
 * The app's realtime socket (clock events, op-day and assignment updates), as the schedule and the
 * boarding pass use it; null until [connect], which opens it on the main API's host with the session.
 */
object SocketHandler {
    var socket: Socket? = null

    fun connect() {
        val current = socket ?: IO.socket(ApiRetrofit.baseUrl(R.string.api_base_url), IO.Options().apply {
            // Polling is the only transport listed, so the client stays on HTTP long-polling and
            // never moves to WebSocket.
            transports = arrayOf(Polling.NAME)
            extraHeaders = mapOf("Cookie" to listOf(UserRepo.getSessionCookie()))
        }).also { socket = it }
        // Once built, the socket keeps the options of its first creation, including the cookie
        // read at that moment.
        if (!current.connected()) current.connect()
    }
}

/** Whether the socket is connected (Socket.connected()). */
val Socket.connected: Boolean get() = connected()

/** Opens the socket again after it was disconnected. */
fun Socket.reconnect() {
    connect()
}

/** Notes the socket's connection in the log (the boarding pass registers it while disconnected). */
class ConnectHandler : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d("SocketHandler", "connected")
    }
}

/** Notes the socket's disconnection in the log. */
class DisconnectHandler : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d("SocketHandler", "disconnected: " + args.joinToString())
    }
}
