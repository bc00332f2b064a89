/*
 * Handles a socket drain event by dropping prevBufferLen entries from the head of the transport's
 * write buffer and resetting that counter. It then emits "drain" if the buffer is now empty, or
 * flushes what remains.
 */
package unnamed;

public final class DrainListener implements Socket2.SocketListener {

    public final Transport transport;

    public DrainListener(Transport owner) {
        super();

        this.transport = owner;
    }

    @Override
    public final void call(final Object... args) {
        for (int i = 0; i < this.transport.prevBufferLen; i++) {
            this.transport.writeBuffer.poll();
        }

        Transport transport = this.transport;
        transport.prevBufferLen = 0;
        if (transport.writeBuffer.size() == 0) {
            this.transport.emit("drain");
            return;
        }
        this.transport.flush();
    }
}
