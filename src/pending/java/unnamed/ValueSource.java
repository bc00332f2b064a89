/*
 * Subinterface of Provider that adds no members of its own.
 */
package unnamed;

public interface ValueSource<T> extends Provider<T> {
}
