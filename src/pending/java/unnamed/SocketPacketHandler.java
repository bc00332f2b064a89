/*
 * Turns incoming packets into socket state changes and events: an open packet during OPENING marks
 * the socket OPEN and connected, and a close packet marks it CLOSED.
 */
package unnamed;

public final class SocketPacketHandler {
    public final WebSocketConnection socket;

    public SocketPacketHandler(WebSocketConnectionImpl socket) {
        this.socket = socket;
    }

    public final boolean onPacket(SocketPacket packet) {
        WebSocketConnection socket2 = this.socket;
        if (socket2.readyState == ReadyState.Status.OPENING && "open".equals(packet.type)) {
            socket2.readyState = ReadyState.Status.OPEN;
            socket2.connected = true;
            socket2.emit("open");
        }
        if ("close".equals(packet.type)) {
            this.socket.readyState = ReadyState.Status.CLOSED;
            this.socket.emit("close");
            // Returns false only for close, which is not re-emitted as packet; every other packet,
            // open included, is emitted as packet.
            return false;
        }
        this.socket.emit("packet", packet);
        return true;
    }
}
