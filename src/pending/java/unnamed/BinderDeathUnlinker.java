/*
 * Detaches the death recipient from the connected service's binder, then marks the shared binder
 * connection as having no service and not connected.
 */
package unnamed;

public final class BinderDeathUnlinker extends BinderHandler {
    public final ConnectionHolder connection;

    public BinderDeathUnlinker(ConnectionHolder connection) {
        this.connection = connection;
    }

    @Override
    public void unlinkDeathRecipient() {
        ConnectionHolder connection = this.connection;
        connection.binderConnection.logger.log("unlinkToDeath");
        // Needs service to be non-null, so it must run before the next line clears it; a second
        // call would throw.
        connection.binderConnection.service.asBinder().unlinkToDeath(connection.binderConnection.deathRecipient, 0);
        connection.binderConnection.service = null;
        connection.binderConnection.connected = false;
    }
}
