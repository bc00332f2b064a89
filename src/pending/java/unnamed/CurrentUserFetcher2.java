/*
 * Holds a tag logger and a settable user repository; the constructor does not keep its Config.
 */
package unnamed;

public final class CurrentUserFetcher2 implements UserFetcherContract {
    public final Lazy tagLogger = LoggerFactory.create(this, "Chat:FetchCurUserLDB");

    public CurrentUserFetcher2(Config config) {}

    public UserRepository userRepository;
}
