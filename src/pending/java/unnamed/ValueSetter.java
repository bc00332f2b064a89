/*
 * Stores a value under a typed key whose type parameter must match the value's type.
 */
package unnamed;

public interface ValueSetter {

   <T> void putValue(ValueKey<T> key, T value);
}
