/*
 * Holds an event parser, an event flow and a WebSocket for one session. The constructor opens the
 * socket last, handing the factory a listener that refers back to this session. Any callback the
 * listener gets during that call still sees socket as null.
 */
package unnamed;

import okhttp3.WebSocket;

public final class WebSocketSession {
    public final EventParser parser;
    public final EventFlow events;
    public final WebSocket socket;

    public WebSocketSession(EventParser parser, SocketOpener socketFactory) {
        g65.f(parser, "parser");
        this.parser = parser;
        this.events = EventFlows.create(0, 100, null, 5);
        this.socket = (WebSocket) socketFactory.invoke(new SessionSocketListener(this));
    }
}
