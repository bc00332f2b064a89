/*
 * Holds an auth token in a volatile field, where the empty string means no token. setListener
 * stores the provider and copies its current token, and getSessionId asks the provider for a new
 * token and stores it. refresh fetches only while no token is held, and logout resets the field to
 * empty.
 */
package unnamed;

public final class TokenStore implements AuthSession {
    /**
     * Volatile, so a token written on one thread is seen by readers on others.
     */
    public volatile String token = "";
    public TokenProvider provider;

    @Override // unnamed.AuthSession
    public final String getToken() {
        return this.token;
    }

    @Override // unnamed.AuthSession
    public final void setListener(TokenProvider tokenProvider) {
        this.provider = tokenProvider;
        this.token = tokenProvider.currentToken;
    }

    @Override // unnamed.AuthSession
    public final boolean isAuthenticated() {
        return !Intrinsics.a(this.token, "");
    }

    @Override // unnamed.AuthSession
    public final boolean isExpired() {
        // Returns true once any provider has been set, whatever the token currently holds.
        return this.provider != null;
    }

    @Override // unnamed.AuthSession
    public final void refresh() {
        // A held token is left as is. Only an empty token triggers a fetch, which needs a
        // provider.
        if (!isAuthenticated()) {
            getSessionId();
        }
    }

    @Override // unnamed.AuthSession
    public final void logout() {
        this.token = "";
    }

    @Override // unnamed.AuthSession
    public final String getSessionId() {
        TokenProvider tokenProvider = this.provider;
        // setListener must have run first; without a provider, this path throws.
        if (tokenProvider == null) {
            Intrinsics.n("provider");
            throw null;
        }
        String fetched = tokenProvider.requestToken();
        this.token = fetched;
        return fetched;
    }
}
