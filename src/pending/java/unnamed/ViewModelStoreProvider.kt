/*
 * Returns the ViewModelStore of the lazy owner, resolving it on first call; a null or non-owner
 * value throws.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<Any?>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val value = owner.value
        return (value as ViewModelStoreOwner).viewModelStore
    }
}
