package unnamed;

/**
 * Type that is both a ValueSource and a ValueStream.
 */
public interface ReadableSource<T> extends ValueSource<T>, ValueStream<T> {
}
