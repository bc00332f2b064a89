/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, otherwise the given fragment's default factory.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactorySupplier1(
    private val fragment: Fragment,
    private val owner: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the Lazy on first call; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val value = owner.value as ViewModelStoreOwner
        val factory = value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
