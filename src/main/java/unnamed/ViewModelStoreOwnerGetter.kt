/*
 * Forwards each call to the wrapped producer and returns its owner unchanged.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
