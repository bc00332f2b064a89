/*
 * Socket listener that feeds raw incoming data to the manager's decoder.
 */
package unnamed;

import io.socket.parser.DecodingException;

public final class SocketDecodeListener implements EventEmitter.SocketListener {
    public final SocketManager manager;

    public SocketDecodeListener(SocketManager manager) {
        this.manager = manager;
    }

    @Override // unnamed.EventEmitter.SocketListener
    public final void call(Object... objArr) {
        try {
            // Only the first argument is read: a String and a byte array each go to their own
            // decoder overload, and any other type is ignored. An empty argument array throws,
            // because only DecodingException is caught.
            Object obj = objArr[0];
            if (obj instanceof String) {
                this.manager.decoder.add((String) obj);
            } else if (obj instanceof byte[]) {
                this.manager.decoder.add((byte[]) obj);
            }
        } catch (DecodingException e) {
            // A decoding failure is logged at fine level, and the packet is dropped.
            SocketManager.logger.fine("error while decoding the packet: " + e.getMessage());
        }
    }
}
