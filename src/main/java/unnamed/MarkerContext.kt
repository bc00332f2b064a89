/*
 * Coroutine context element, looked up by its Key companion, holding one mutable boolean flag.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MarkerContext : AbstractCoroutineContextElement(MarkerContext) {
    var flag = false

    companion object Key : CoroutineContext.Key<MarkerContext>
}
