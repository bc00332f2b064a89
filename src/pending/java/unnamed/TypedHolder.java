/*
 * Extends Provider with the same type parameter and adds no members.
 */
package unnamed;

public interface TypedHolder<T> extends Provider<T> {
}
