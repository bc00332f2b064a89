/*
 * Keeps one listener registration with its key and registry so that destroy can later remove
 * exactly that listener under that key.
 */
package unnamed;

public final class RegistrationHandle implements Destroyable {
    public final Socket2 registry;
    public final String key;
    public final Socket2.SocketListener listener;

    public RegistrationHandle(Socket2 registry, String key, Socket2.SocketListener listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void destroy() {
        Socket2.SocketListener listener = this.listener;
        this.registry.removeListener(this.key, listener);
    }
}
