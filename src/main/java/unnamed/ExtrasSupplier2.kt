/*
 * Supplies the lazily resolved owner's default ViewModel creation extras, or CreationExtras.Empty
 * if it has no default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasSupplier2(private val owner: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val value = owner.value as ViewModelStoreOwner
        val factory = value as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
