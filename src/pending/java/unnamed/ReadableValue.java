/*
 * A generic read-only accessor: implementers return their current value of type T.
 */
package unnamed;

public interface ReadableValue<T> {
    T getValue();
}
