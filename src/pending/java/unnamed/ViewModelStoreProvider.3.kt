package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the Lazy first resolves the owner when the store is requested.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
