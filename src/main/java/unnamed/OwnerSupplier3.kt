/*
 * Returns the fragment from its FragmentSupplier3 as the ViewModelStoreOwner, and asks that
 * supplier again on every call.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerSupplier3(private val ownerProducer: FragmentSupplier3) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
