/*
 * Deferred action that derives a new ThreadState from the captured state and passes it, with the
 * request, to the session's resolver. It returns whatever the resolver returns. The captured state
 * itself is not changed; copies carry the changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the request with a copy of the state that carries the current user's info and the settings flag.
 */
public final class ThreadStateUpdater extends LambdaBase implements Function0 {
    public final ThreadSession session;
    public final ThreadRequest request;
    public final ThreadState state;
    public final UserProvider userProvider;
    public final ThreadSettings settings;

    public ThreadStateUpdater(ThreadSession session, ThreadRequest request, ThreadState state,
                              UserProvider userProvider, ThreadSettings settings) {
        super(0);
        this.session = session;
        this.request = request;
        this.state = state;
        this.userProvider = userProvider;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // The current user is read each time invoke runs, not when this object is built.
        UserSnapshot user = this.userProvider.currentUser();
        // With no current user, userInfo is null and is passed on as null.
        UserInfo userInfo = user != null ? user.info() : null;
        // Nested copies: the inner one sets userInfo, and the outer one sets settings.isEnabled()
        // on that result, so both changes reach a single new state.
        ThreadState updated = ThreadState.copy(ThreadState.copy(this.state, null, false, null, userInfo, 31),
                null, this.settings.isEnabled(), null, null, 59);
        return this.session.resolver.resolve(this.request, updated);
    }
}
