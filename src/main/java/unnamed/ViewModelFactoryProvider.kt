/*
 * Picks the factory for creating a ViewModel. Without an owner it takes the activity's default
 * factory. With an owner it resolves the lazy owner and uses that owner's default factory, or else
 * the fragment's own.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<Any?>?,
) : Function0<ViewModelProvider.Factory> {

    constructor(fragment: Fragment) : this(fragment, null)

    override fun invoke(): ViewModelProvider.Factory {
        /**
         * Without an owner: the activity's default factory; requireActivity throws when the
         * fragment is unattached.
         */
        if (owner == null) return fragment.requireActivity().defaultViewModelProviderFactory
        val value = owner.value
        // A null value passes the cast and falls back to the fragment's factory; other non-owners
        // throw.
        val storeOwner = value as ViewModelStoreOwner?

        val customFactory = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return customFactory ?: fragment.defaultViewModelProviderFactory
    }
}
