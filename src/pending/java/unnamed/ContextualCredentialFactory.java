/*
 * Builds a named version entry on demand. It fetches the Context from the service locator, has the
 * stored resolver extract a string from it, and pairs that string with the fixed key.
 */
package unnamed;

import android.content.Context;

public final class ContextualCredentialFactory implements ComponentFactory4 {
    public final String key;
    public final LibraryVersions.ContextProvider resolver;

    public ContextualCredentialFactory(String key, LibraryVersions.ContextProvider contextProvider) {
        this.key = key;
        this.resolver = contextProvider;
    }

    @Override // unnamed.ComponentFactory4
    public final Object create(ServiceLocator locator) {
        Context context = locator.get(Context.class);
        // The value is computed anew on each create call, so it reflects the Context the locator
        // returns at that time.
        String value = this.resolver.extract(context);
        return new NamedVersion(this.key, value);
    }
}
