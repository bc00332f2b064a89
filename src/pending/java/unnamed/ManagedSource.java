/*
 * Combines Source and Managed into one interface that declares no members of its own.
 */
package unnamed;

public interface ManagedSource<T> extends Source<T>, Managed {
}
