/*
 * Error listener that logs its first argument as an exception at FINE level and re-emits it as an
 * "error" event on the socket connection.
 */
package unnamed;

import java.util.logging.Level;

public final class SocketErrorListener implements EventEmitter.Listener {

    public final SocketConnection connection;

    public SocketErrorListener(SocketConnection socketConnection) {
        this.connection = socketConnection;
    }

    @Override
    public final void call(Object... args) {
        Object[] emitArgs = new Object[1];
        // Expects at least one argument, and that argument must be an Exception.
        Exception e = (Exception) args[0];
        emitArgs[0] = e;
        EventEmitter emitter = this.connection;
        emitter.getClass();
        Level level = Level.FINE;
        SocketConnection.logger.log(level, "error", e);
        emitter.emit("error", emitArgs);
    }
}
