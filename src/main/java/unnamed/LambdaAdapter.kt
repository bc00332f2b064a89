/*
 * Wraps a no-argument function as a one-argument function that ignores its argument and returns
 * the delegate's result.
 */
package unnamed

internal class LambdaAdapter(val delegate: () -> Any?) : (Any) -> Any? {
    override fun invoke(it: Any): Any? = delegate()
}
