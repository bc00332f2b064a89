/*
 * Contract for an authenticated session: identity, token, expiry, refresh, logout and a change
 * listener.
 */
package unnamed;

public interface AuthSession {
  String getSessionId();

  String getToken();

  void logout();

  boolean isAuthenticated();

  void setListener(SessionListener listener);

  void refresh();

  boolean isExpired();
}
