/*
 * Names the IO and Default dispatchers through getters, so callers read them each time they use
 * them.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app launches its background work on. */
object CoroutineDispatchers {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val computation: CoroutineDispatcher get() = Dispatchers.Default
}
