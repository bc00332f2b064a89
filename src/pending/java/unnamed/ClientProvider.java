/*
 * Supplies the ApiClient from ClientModule on each get() call, passing it through ProvisionChecks
 * before returning it; nothing is cached here.
 */
package unnamed;

public final class ClientProvider implements InstanceProvider {
    public final ClientModule clientHolder;

    public ClientProvider(ClientModule clientHolder) {
        this.clientHolder = clientHolder;
    }

    @Override
    public final Object get() {
        ApiClient client = this.clientHolder.provideClient();
        ProvisionChecks.checkProvided(client);
        return client;
    }
}
