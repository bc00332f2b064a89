/*
 * Single-method callback that receives a new value of type T.
 */
package unnamed;

public interface ValueUpdater<T> {
    void update(T value);
}
