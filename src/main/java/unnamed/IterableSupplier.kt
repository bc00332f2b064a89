/*
 * Hands out a fresh iterator over the wrapped iterable on each call.
 */
package unnamed

internal class IterableSupplier<T>(
    val source: Iterable<T?>
) : Function0<Iterator<T?>> {
    override operator fun invoke(): Iterator<T?> {
        return source.iterator()
    }
}
