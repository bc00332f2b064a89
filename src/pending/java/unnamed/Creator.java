/*
 * Factory that produces a Session from the given ConnectionInfo.
 */
package unnamed;

public interface Creator {
	Session create(ConnectionInfo info);
}
