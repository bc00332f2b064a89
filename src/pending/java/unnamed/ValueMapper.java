/*
 * ValueConverter subtype that adds no members.
 */
package unnamed;

public interface ValueMapper<T, V> extends ValueConverter<T, V> {
}
