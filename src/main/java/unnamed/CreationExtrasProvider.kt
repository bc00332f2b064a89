/*
 * Supplies extras for ViewModel creation from a lazily resolved owner: that owner's default extras
 * when it provides them, otherwise CreationExtras.Empty.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<Any?>) : Function0<CreationExtras> {
    /** The fragment's activity's default extras; requireActivity throws when the fragment is unattached. */
    constructor(fragment: Fragment) : this(lazy { fragment.requireActivity() })

    override fun invoke(): CreationExtras {
        val value = owner.value
        // A null value passes this cast and yields Empty, while a non-null value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val storeOwner = value as ViewModelStoreOwner?

        val hasDefaultFactory = (storeOwner as? HasDefaultViewModelProviderFactory)
        return hasDefaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
