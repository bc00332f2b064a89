/*
 * Wraps one optional OkHttp WebSocket. sendMessage forwards text only while a socket is stored.
 * close requests a normal close with code 1000 and drops the reference only when OkHttp accepts
 * that request.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class WebSocketManager {
    public WebSocket webSocket;
    public final OkHttpClient client;

    public WebSocketManager(OkHttpClient client) {
        this.client = client;
    }

    public final void close() {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            // If close returns false the socket stays stored, so a later close tries again.
            if (webSocket.close(1000, null)) {
                this.webSocket = null;
            }
        } else {
            int defaultValue = Defaults.value;
        }
    }

    public final void sendMessage(String message) {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.send(message);
        } else {
            int defaultValue = Defaults.value;
        }
    }
}
