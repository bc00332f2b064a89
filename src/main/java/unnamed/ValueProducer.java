/*
 * Interface for objects that yield a value through a parameterless apply.
 */
package unnamed;

public interface ValueProducer<T, R> {
    Object apply();
}
