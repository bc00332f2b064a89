/*
 * Exposes one getter that returns an implementer's current ProviderState.
 */
package unnamed;

public interface Provider {
    ProviderState getState();
}
