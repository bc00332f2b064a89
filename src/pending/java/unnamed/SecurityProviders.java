/*
 * Provider holder whose three provider fields are fixed at null, so getProvider always falls back
 * to defaultProvider.
 */
package unnamed;

import java.security.Provider;

public final class SecurityProviders extends BaseProviders {
    public final Provider fallbackProvider = null;
    public final Provider alternateProvider = null;
    public final Provider preferredProvider = null;

    public SecurityProviders() {
        super(0);
    }

    public final Provider getProvider() {
        Provider provider = this.alternateProvider;
        if (provider == null) {
            return defaultProvider;
        }
        return provider;
    }
}
