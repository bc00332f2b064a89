/*
 * Returns the ViewModelStore of the lazily resolved owner; a value that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreSupplier2(private val owner: Lazy<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
