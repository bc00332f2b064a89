/*
 * Called with any throwable or with null, it removes the stored pending callback through view.a.
 */
package unnamed

internal class CancelCallbackOnDispose(
    val view: ho4,
    pendingCallback: fo4
) : Function1<Throwable?, Unit> {
    val pendingCallback: Runnable = pendingCallback

    override fun invoke(throwable: Throwable?) {
        view.a.removeCallbacks(pendingCallback)
    }
}
