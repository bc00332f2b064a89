/*
 * Listener holding a lazily built logger tagged for current-user fetching; the constructor keeps
 * neither argument.
 */
package unnamed;

public final class CurrentUserFetcher implements FetchCurrentUserListener {
   public final Lazy logger = LoggerDelegates.tagged(this, "Chat:FetchCurUserLST");

   public CurrentUserFetcher(CurrentUserSource currentUser, UserFetcher userFetcher) {}
}
