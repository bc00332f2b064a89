/*
 * Single-method function type from T to R whose apply may throw any checked Exception.
 */
package unnamed;

public interface ThrowingFunction<T, R> {
    R apply(T value) throws Exception;
}
