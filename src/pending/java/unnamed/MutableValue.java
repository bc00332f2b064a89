/*
 * Extends a readable value with a setter that takes the same type T.
 */
package unnamed;

public interface MutableValue<T> extends ReadableValue<T> {
    public abstract void setValue(T value);
}
