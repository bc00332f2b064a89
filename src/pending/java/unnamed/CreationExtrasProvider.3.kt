package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value = owner.value
        val factory = value as? HasDefaultViewModelProviderFactory
        // Owners that offer no default factory get empty extras rather than an error.
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
