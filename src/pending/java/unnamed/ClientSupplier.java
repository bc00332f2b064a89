package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory that builds a new Clients.Client on every call, from the value of the
 * owner's module. That module must be a ClientModule.Settings, or the cast throws.
 */
public final class ClientSupplier extends Lambda implements Function0 {
    public final AppGraph.ClientScope owner;

    public ClientSupplier(AppGraph.ClientScope owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Clients.Client(((ClientModule.Settings) owner.module).value);
    }
}
